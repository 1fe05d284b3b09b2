/*
 * Wraps a zero-argument function and, when invoked, runs it and turns its result into a value
 * picked by the integer kind fixed at construction. Most kinds throw the result away and return
 * Unit, kinds 7 and 8 return TRUE, and kind 18 returns the action's Boolean as is. Kinds 4, 5, 6
 * and 9 read the result as a Number and derive a new value from it. One class thus stands in for
 * many small callbacks, and a caller must pair each kind with an action whose return type fits
 * that branch.
 */
package app.compose;

import app.ui4.DeferredMessage;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

public final class DispatchFunction0 implements Function0 {
    /**
     * Picks the branch in invoke; cases 0 to 28 are spelled out, and any other value takes the
     * default branch, which acts like the Unit cases.
     */
    public final int kind;
    /**
     * Dereferenced without a check in every branch except kinds 22 and 27, so a null action throws
     * NullPointerException for all other kinds.
     */
    public final Function0 action;

    public DispatchFunction0(Function0 function0, int kind) {
        this.kind = kind;
        this.action = function0;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.action.invoke();
                return Unit.INSTANCE;
            case 1:
                this.action.invoke();
                return Unit.INSTANCE;
            case 2:
                this.action.invoke();
                return Unit.INSTANCE;
            case 3:
                this.action.invoke();
                return Unit.INSTANCE;
            case 4:
                // The action must return a Number, or the cast throws ClassCastException; its
                // float value goes to DeferredMessage.shared.of, whose result is returned.
                float floatValue = ((Number) this.action.invoke()).floatValue();
                return DeferredMessage.shared.of(floatValue);
            case 5:
                // Complement with no clamping: 0.25 becomes 0.75, while 1.5 becomes -0.5.
                return Float.valueOf(1.0f - ((Number) this.action.invoke()).floatValue());
            case 6:
                // Threshold test: 0.49 gives TRUE, while 0.5 and NaN give FALSE, since any
                // comparison with NaN is false.
                return Boolean.valueOf(((Number) this.action.invoke()).floatValue() < 0.5f);
            case 7:
                this.action.invoke();
                // The action's result is ignored; the caller always gets TRUE.
                return Boolean.TRUE;
            case 8:
                this.action.invoke();
                return Boolean.TRUE;
            case 9:
                // Clamp to [0, 1]
                float floatValue2 = ((Number) this.action.invoke()).floatValue();
                // Worked values: -0.2 becomes 0, 1.3 becomes 1, and 0.6 passes through. NaN fails
                // both comparisons and is returned as NaN.
                if (floatValue2 < 0.0f) {
                    floatValue2 = 0.0f;
                }
                return Float.valueOf(floatValue2 > 1.0f ? 1.0f : floatValue2);
            case 10:
                this.action.invoke();
                return Unit.INSTANCE;
            case 11:
                this.action.invoke();
                return Unit.INSTANCE;
            case 12:
                this.action.invoke();
                return Unit.INSTANCE;
            case 13:
                this.action.invoke();
                return Unit.INSTANCE;
            case 14:
                this.action.invoke();
                return Unit.INSTANCE;
            case 15:
                this.action.invoke();
                return Unit.INSTANCE;
            case 16:
                this.action.invoke();
                return Unit.INSTANCE;
            case 17:
                this.action.invoke();
                return Unit.INSTANCE;
            case 18:
                Boolean bool = (Boolean) this.action.invoke();
                // Casting null to Boolean succeeds, so this call is what turns a null result into
                // a NullPointerException instead of returning null.
                bool.getClass();
                return bool;
            case 19:
                this.action.invoke();
                return Unit.INSTANCE;
            case 20:
                this.action.invoke();
                return Unit.INSTANCE;
            case 21:
                this.action.invoke();
                return Unit.INSTANCE;
            case 22:
                Function0 function0 = this.action;
                // Only this kind and kind 27 accept a null action; the caller still gets Unit.
                if (function0 != null) {
                    function0.invoke();
                }
                return Unit.INSTANCE;
            case 23:
                this.action.invoke();
                return Unit.INSTANCE;
            case 24:
                this.action.invoke();
                return Unit.INSTANCE;
            case 25:
                this.action.invoke();
                return Unit.INSTANCE;
            case 26:
                this.action.invoke();
                return Unit.INSTANCE;
            case 27:
                Function0 function02 = this.action;
                if (function02 != null) {
                    function02.invoke();
                }
                return Unit.INSTANCE;
            case 28:
                this.action.invoke();
                return Unit.INSTANCE;
            default:
                this.action.invoke();
                return Unit.INSTANCE;
        }
    }
}
