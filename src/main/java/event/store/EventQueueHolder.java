/*
 * Pairs a lock object with a bounded queue that holds at most 512 elements.
 */
package event.store;

import java.util.concurrent.ArrayBlockingQueue;

public final class EventQueueHolder {
    public final Object lock = new Object();
    public final ArrayBlockingQueue queue = new ArrayBlockingQueue(512);
}
