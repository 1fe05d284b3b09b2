/*
 * Serves as a one-argument callback bound to a single MutableState, with the integer kind choosing
 * how the argument and the state interact. Most kinds write the argument, or a value taken from
 * it, into the state, some after a null check. Kinds 0 and 1 OR a Boolean into the state, kinds 6,
 * 7 and 14 treat the state's value as a function and pass the argument to it, and kind 8 and the
 * default read the state to act on the argument. Every kind returns Unit except kind 7, which
 * returns the forwarded call's float result.
 */
package app.compose;

import kotlin.jvm.functions.Function1;

import events.EventState;

import semantics.ThemeDefaults;
import semantics.LayoutScope;
import semantics.TlvKey;

import kotlin.reflect.KProperty;

import java.util.List;

import k1.MutableState;

import input.InputValue;

import kotlin.Unit;

import kotlin.text.StringsKt;

import app.compose4.LayoutInfo;

import nodes.DrawScope;

import choice.ChoicePair;

import geometry.Offset;

public final class StateUpdater implements Function1 {
    public final int kind;
    /**
     * Dereferenced without a check in every kind except 13, which skips the write when the state
     * is null.
     */
    public final MutableState state;

    public StateUpdater(MutableState mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        MutableState mutableState = this.state;
        switch (this.kind) {
            case 0:
                // The OR makes the flag sticky: with the state false, true sets it to true, and a
                // later false leaves it true. Only some other writer can clear it.
                mutableState.setValue(Boolean.valueOf(((Boolean) obj).booleanValue() | ((Boolean) mutableState.getValue()).booleanValue()));
                break;
            case 1:
                mutableState.setValue(Boolean.valueOf(((Boolean) obj).booleanValue() | ((Boolean) mutableState.getValue()).booleanValue()));
                break;
            case 2:
                mutableState.setValue((LayoutInfo) obj);
                break;
            case 3:
                EventState eventState = (EventState) obj;
                // A null argument throws here, so the state never receives null from this kind.
                eventState.getClass();
                mutableState.setValue(eventState);
                return unit;
            case 4:
                ((String) obj).getClass();
                mutableState.setValue(obj);
                break;
            case 5:
                ((Boolean) obj).booleanValue();
                mutableState.setValue(obj);
                return unit;
            case 6:
                ((Float) obj).getClass();
                ((Function1) mutableState.getValue()).invoke(obj);
                return unit;
            case 7:
                ((Float) obj).floatValue();
                // The stored function must return a Number; its primitive float is boxed to a
                // Float as the callback's result.
                return ((Number) ((Function1) mutableState.getValue()).invoke(obj)).floatValue();
            case 8:
                LayoutScope layoutScope = (LayoutScope) obj;
                // A blank string such as "" or "  " leaves the text key unset; otherwise the
                // state's string is stored under ThemeDefaults.textKey.
                if (!StringsKt.isBlank((CharSequence) mutableState.getValue())) {
                    String value = (String) mutableState.getValue();
                    KProperty[] properties = TlvKey.properties;
                    layoutScope.set(ThemeDefaults.textKey, value);
                    break;
                }
                break;
            case 9:
                mutableState.setValue((LayoutInfo) obj);
                break;
            case 10:
                Boolean bool = (Boolean) obj;
                bool.getClass();
                mutableState.setValue(bool);
                return unit;
            case 11:
                ((InputValue) obj).getClass();
                mutableState.setValue(obj);
                break;
            case 12:
                ChoicePair choicePair = (ChoicePair) obj;
                // Stores second when useSecond is true and first otherwise.
                mutableState.setValue(choicePair.useSecond ? choicePair.second : choicePair.first);
                return unit;
            case 13:
                List<?> list = (List) obj;
                if (mutableState != null) {
                    mutableState.setValue(list);
                    break;
                }
                break;
            case 14:
                Offset offset = (Offset) obj;
                ((Function1) mutableState.getValue()).invoke(offset);
                return unit;
            case 15:
                mutableState.setValue((LayoutInfo) obj);
                break;
            case 16:
                mutableState.setValue((LayoutInfo) obj);
                break;
            default:
                DrawScope drawScope = (DrawScope) obj;
                drawScope.getClass();
                // The draw scope is invalidated only while the state holds true; a null state
                // value throws on unboxing.
                if (((Boolean) mutableState.getValue()).booleanValue()) {
                    drawScope.invalidate();
                    break;
                }
                break;
        }
        return unit;
    }
}
