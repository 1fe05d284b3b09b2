// Stand-in for kotlinx.coroutines' limited-parallelism dispatcher (internal to the library) under the name
// dispatch.Job: dispatcher the one it runs on, nextTask the next queued task (null when none), lock and the running
// workers' count (updater).
package dispatch;

import java.util.ArrayDeque;
import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public class Job {
    public static final AtomicIntegerFieldUpdater<Job> updater = AtomicIntegerFieldUpdater.newUpdater(Job.class, "runningWorkers");

    public final Dispatcher dispatcher;
    public final Object lock = new Object();
    public final ArrayDeque<Runnable> queue = new ArrayDeque<>();
    public volatile int runningWorkers;

    public Job(Dispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    public Runnable nextTask() {
        synchronized (lock) {
            Runnable next = queue.poll();
            if (next == null) {
                updater.decrementAndGet(this);
            }
            return next;
        }
    }
}
