package app.actions;

import java.util.concurrent.TimeUnit;

import loading.LoaderState;

public final class TaskQueue {
    /** How long an empty queue is waited on before the thread gives up. */
    static final long IDLE_NANOS = TimeUnit.SECONDS.toNanos(60);

    /**
     * Called with LoaderState.lock held. Returns the first entry once it is due, unlinked from the
     * list; null after a wait that ended early; LoaderState.head when the list stayed empty for
     * IDLE_NANOS, which tells the thread to stop.
     */
    public static LoaderState awaitNext() throws InterruptedException {
        LoaderState first = LoaderState.head.next;
        if (first == null) {
            long start = System.nanoTime();
            LoaderState.condition.await(IDLE_NANOS, TimeUnit.NANOSECONDS);
            if (LoaderState.head.next == null && System.nanoTime() - start >= IDLE_NANOS) {
                return LoaderState.head;
            }
            return null;
        }
        long waitNanos = first.deadlineNanos - System.nanoTime();
        if (waitNanos > 0) {
            LoaderState.condition.await(waitNanos, TimeUnit.NANOSECONDS);
            return null;
        }
        LoaderState.head.next = first.next;
        first.next = null;
        return first;
    }
}
