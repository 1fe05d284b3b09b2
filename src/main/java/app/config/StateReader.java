/*
 * Wraps one MutableState and, on invoke, does the operation chosen by mode. That can be a read
 * with or without a null check, a write of a fixed value, a Boolean flip, or wrapping a stored
 * function in a new handler. Writing modes return Unit, and reading modes return the value or the
 * object built from it. Any mode outside 0 to 27 runs the same required-TlvKey read as modes 0 and
 * 27.
 */
package app.config;

import app.compose4.TlvKey;

import app.core.ReviewPrompt;

import app.drag.DragHandler;

import app.errors.ErrorLog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import app.lazylayout.StateHolder;

import app.misc.ServiceConnectionListener;

import app.profile.ProfileState;

import kotlin.Pair;
import kotlin.Unit;

import app.runtime.MutableState;
import app.runtime.ObservableValue;

import app.scroll.ScrollHandler;

import app.ui4.StateMarker;

import java.util.List;

public final class StateReader implements Function0 {
    public final int mode;
    public final MutableState state;

    public StateReader(MutableState state, int mode) {
        this.mode = mode;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        switch (this.mode) {
            case 0:
                {
                    // On null the error is recorded and ReviewPrompt.abort() is called; if abort
                    // returns, null is still returned.
                    TlvKey value = (TlvKey) this.state.getValue();
                    if (value == null) {
                        ErrorLog.record("Required value was null.");
                        ReviewPrompt.abort();
                        value = null;
                    }
                    return value;
                }
            case 1:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 2:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 3:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 4:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 5:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 6:
                {
                    MutableState state = this.state;
                    // Unboxing throws NullPointerException if the state holds null; otherwise
                    // false becomes true and true becomes false.
                    state.setValue(!(Boolean) state.getValue());
                    return Unit.INSTANCE;
                }
            case 7:
                {
                    MutableState state = this.state;
                    Unit unit = Unit.INSTANCE;
                    // Writes the shared Unit instance and returns that same object.
                    state.setValue(unit);
                    return unit;
                }
            case 8:
                {
                    // getClass() throws if the current value is null, so this mode needs a
                    // StateMarker to be present before a fresh one replaces it.
                    MutableState state = this.state;
                    ((StateMarker) state.getValue()).getClass();
                    state.setValue(new StateMarker());
                    return Unit.INSTANCE;
                }
            case 9:
                return (TlvKey) this.state.getValue();
            case 10:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 11:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 12:
                {
                    Boolean initial = Boolean.FALSE;
                    // Resets to the pair (false, "0"), building a new Pair on each call.
                    Pair pair = new Pair(initial, "0");
                    this.state.setValue(pair);
                    return Unit.INSTANCE;
                }
            case 13:
                this.state.setValue(null);
                return Unit.INSTANCE;
            case 14:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 15:
                {
                    Boolean value = (Boolean) this.state.getValue();
                    // booleanValue() only forces the null check, and the boxed Boolean itself is
                    // returned; modes 16 and 26 do the same.
                    value.booleanValue();
                    return value;
                }
            case 16:
                {
                    Boolean value = (Boolean) this.state.getValue();
                    value.booleanValue();
                    return value;
                }
            case 17:
                // Each call builds a new ScrollHandler around whichever Function1 is stored at
                // that moment; modes 19 and 24 do likewise with DragHandler and
                // ServiceConnectionListener.
                return new ScrollHandler((Function1) this.state.getValue());
            case 18:
                return ((ProfileState) this.state.getValue()).data;
            case 19:
                return new DragHandler((Function1) this.state.getValue());
            case 20:
                {
                    MutableState state = this.state;
                    state.setValue(!(Boolean) state.getValue());
                    return Unit.INSTANCE;
                }
            case 21:
                this.state.setValue(Boolean.FALSE);
                return Unit.INSTANCE;
            case 22:
                this.state.setValue(Boolean.TRUE);
                return Unit.INSTANCE;
            case 23:
                // The stored value is a Function0 that runs on every call, and its result must be
                // a StateHolder.
                return (StateHolder) ((Function0) this.state.getValue()).invoke();
            case 24:
                return new ServiceConnectionListener((Function1) this.state.getValue());
            case 25:
                {
                    ObservableValue observable = this.state;
                    // Only this mode guards against a null state reference, returning null instead
                    // of throwing.
                    return observable != null ? (List) observable.getValue() : null;
                }
            case 26:
                {
                    Boolean value = (Boolean) this.state.getValue();
                    value.booleanValue();
                    return value;
                }
            case 27:
                {
                    TlvKey value = (TlvKey) this.state.getValue();
                    if (value == null) {
                        ErrorLog.record("Required value was null.");
                        ReviewPrompt.abort();
                        value = null;
                    }
                    return value;
                }
            default:
                {
                    TlvKey value = (TlvKey) this.state.getValue();
                    if (value == null) {
                        ErrorLog.record("Required value was null.");
                        ReviewPrompt.abort();
                        value = null;
                    }
                    return value;
                }
        }
    }
}
