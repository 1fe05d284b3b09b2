// Stand-in for AndroidX Work's serial executor (AAR-only) under the name dispatch.ResultCallbackC: lock, its queue of
// tasks, and scheduleNext which hands the next one to the backing executor.
package dispatch;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class ResultCallbackC {
    public final Object lock = new Object();
    public final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public final Executor executor;
    public Runnable active;

    public ResultCallbackC(Executor executor) {
        this.executor = executor;
    }

    public void scheduleNext() {
        active = tasks.poll();
        if (active != null) {
            executor.execute(active);
        }
    }
}
