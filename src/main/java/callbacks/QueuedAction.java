package callbacks;

import kotlin.jvm.functions.Function0;

/** An action held back until its queue (observers2.PendingQueue) lets it run; kind 1 runs the action it wraps. */
public final class QueuedAction implements Function0<Object> {
    public final Function0 action;
    public final int kind;

    public QueuedAction(Function0 action, int kind) {
        this.action = action;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 1:
            default:
                action.invoke();
                return kotlin.Unit.INSTANCE;
        }
    }
}
