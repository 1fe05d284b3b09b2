package dispatch;

import java.util.ArrayDeque;
import java.util.function.Consumer;

/**
 * Queues events for one listener. position is negative while delivery is held back; drain hands
 * every queued event over in order once it is 0 or more.
 */
public class EventDispatcher {
    public final ArrayDeque<QueuedEvent> queue = new ArrayDeque<>();
    public int position = -1;
    public final Consumer<QueuedEvent> listener;

    public EventDispatcher(Consumer<QueuedEvent> listener) {
        this.listener = listener;
    }

    public void drain() {
        QueuedEvent event;
        while (position >= 0 && (event = queue.poll()) != null) {
            listener.accept(event);
            position++;
        }
    }
}
