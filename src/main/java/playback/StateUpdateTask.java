package playback;

import kotlin.jvm.functions.Function1;

import state.StateHolder;

/** Posted to a state holder's thread: kind 1 tells each of its listeners the new value. */
public final class StateUpdateTask implements Runnable {
    public final StateHolder holder;
    public final Object value;
    public final int kind;

    public StateUpdateTask(StateHolder holder, Object value, int kind) {
        this.holder = holder;
        this.value = value;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (kind == 1) {
            for (Function1<Object, ?> listener : holder.listeners) {
                listener.invoke(value);
            }
        }
    }
}
