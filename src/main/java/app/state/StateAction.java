package app.state;

import kotlin.jvm.functions.Function0;

/** Actions by kind on a Boolean state: kind 21 sets it false (a dialog is dismissed), kind 22 sets it true (opened). */
public final class StateAction implements Function0<Object> {
    private final androidx.compose.runtime.MutableState<Object> state;
    private final int kind;

    @SuppressWarnings("unchecked")
    public StateAction(Object state, int kind) {
        this.state = (androidx.compose.runtime.MutableState<Object>) state;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        if (kind == 21) {
            state.setValue(Boolean.FALSE);
        } else if (kind == 22) {
            state.setValue(Boolean.TRUE);
        } else {
            throw new IllegalStateException("Unknown action kind " + kind);
        }
        return kotlin.Unit.INSTANCE;
    }
}
