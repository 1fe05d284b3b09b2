package queues;

import java.util.Queue;

public final class QueueUtils {
    /** Appends to a queue shared between threads. */
    public static <T> void enqueue(Queue<T> queue, T item) {
        synchronized (queue) {
            queue.add(item);
        }
    }
}
