/*
 * Function0 that runs two stored actions back to back and returns Unit.
 */
package app.lazy;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class RunBothAction implements Function0 {
    public final Function0 first;
    public final Function0 second;
    public final int mode;

    public RunBothAction(Function0 function0, Function0 function02, int mode) {
        this.mode = mode;
        this.first = function0;
        this.second = function02;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // Every mode, including values other than 0 and 1, takes the same path: first is invoked
        // before second, and an exception thrown by first means second never runs.
        switch (this.mode) {
            case 0:
                this.first.invoke();
                this.second.invoke();
                return unit;
            case 1:
                this.first.invoke();
                this.second.invoke();
                return unit;
            default:
                this.first.invoke();
                this.second.invoke();
                return unit;
        }
    }
}
