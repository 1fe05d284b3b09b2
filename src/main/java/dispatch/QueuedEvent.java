package dispatch;

/** An event an EventDispatcher hands to its listener. */
public class QueuedEvent {
    public final Object payload;

    public QueuedEvent(Object payload) {
        this.payload = payload;
    }
}
