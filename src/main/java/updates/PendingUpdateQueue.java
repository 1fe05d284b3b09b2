package updates;

import java.util.ArrayDeque;

import playback.HandlerWrapper;

/**
 * Updates waiting to reach the player's thread: how many are in flight (count), the handler they are posted through
 * (handlerWrapper) and the values offered, the latest in last.
 */
public final class PendingUpdateQueue {
    public final Object handlerWrapper;
    public int count;
    public Object last;
    public final ArrayDeque<Integer> values = new ArrayDeque<>();

    public PendingUpdateQueue(HandlerWrapper handlerWrapper) {
        this.handlerWrapper = handlerWrapper;
    }

    public boolean post(Runnable runnable) {
        return ((HandlerWrapper) handlerWrapper).post(runnable);
    }

    public void offer(int value) {
        values.add(value);
        last = value;
    }
}
