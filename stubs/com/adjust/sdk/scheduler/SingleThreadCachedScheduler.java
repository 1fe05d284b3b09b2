// Stand-in for the Adjust SDK's SingleThreadCachedScheduler (AAR-only): its queue of runnables (b), whether it was
// torn down (a), c marks its worker idle, d runs a task (failures logged).
package com.adjust.sdk.scheduler;

import java.util.ArrayList;
import java.util.List;

public class SingleThreadCachedScheduler {
    private final List<Runnable> queue = new ArrayList<>();
    private boolean teardown;
    private boolean threadStarted;

    public static boolean a(SingleThreadCachedScheduler scheduler) {
        return scheduler.teardown;
    }

    public static List<Runnable> b(SingleThreadCachedScheduler scheduler) {
        return scheduler.queue;
    }

    public static void c(SingleThreadCachedScheduler scheduler) {
        scheduler.threadStarted = false;
    }

    public static void d(SingleThreadCachedScheduler scheduler, Runnable task) {
        try {
            task.run();
        } catch (Throwable t) {
            android.util.Log.w("Adjust", "Execution failed: " + t.getMessage());
        }
    }

    public void teardown() {
        synchronized (queue) {
            teardown = true;
            queue.clear();
        }
    }
}
