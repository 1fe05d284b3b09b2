package app.input;

/**
 * One key event handed to several responders: how many have still to report, whether any handled it, the handler
 * that passes an unhandled event on to text input, and the event.
 */
public final class ReceiverRegistration {
    public int pendingCount;
    public boolean handled;
    public final Object handler;
    public final Object event;

    public ReceiverRegistration(Object handler, Object event, int pendingCount) {
        this.handler = handler;
        this.event = event;
        this.pendingCount = pendingCount;
    }
}
