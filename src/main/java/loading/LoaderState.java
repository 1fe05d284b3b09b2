package loading;

import dynamite.LoaderThread;

import java.util.concurrent.locks.Condition;
import java.util.concurrent.locks.ReentrantLock;

/**
 * An action due at a deadline. Scheduled entries wait in a list ordered by deadline behind the
 * shared head; a LoaderThread takes each one when it falls due and fires it outside the lock.
 */
public class LoaderState {
    public static final ReentrantLock lock = new ReentrantLock();
    public static final Condition condition = lock.newCondition();
    /** Sentinel of the list; null while no LoaderThread runs. */
    public static LoaderState head;

    public LoaderState next;
    public long deadlineNanos;
    public final Runnable action;

    public LoaderState(Runnable action) {
        this.action = action;
    }

    public void fire() {
        action.run();
    }

    /** Queues this entry to fire after delayNanos, starting the thread when none runs. */
    public final void schedule(long delayNanos) {
        lock.lock();
        try {
            if (head == null) {
                head = new LoaderState(null);
                LoaderThread thread = new LoaderThread("LoaderState");
                thread.setDaemon(true);
                thread.start();
            }
            deadlineNanos = System.nanoTime() + delayNanos;
            LoaderState prev = head;
            while (prev.next != null && prev.next.deadlineNanos - deadlineNanos <= 0) {
                prev = prev.next;
            }
            next = prev.next;
            prev.next = this;
            // A new first entry shortens the thread's wait.
            if (prev == head) {
                condition.signal();
            }
        } finally {
            lock.unlock();
        }
    }
}
