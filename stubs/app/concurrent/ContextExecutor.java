// Stand-in for the Play Billing library's bundled rejection-propagating executor under the name
// app.concurrent.ContextExecutor (AAR-only): runs tasks on its executor; a rejected task fails the future instead of
// throwing. Kind 1 is the only form called.
package app.concurrent;

import app.executors.Dispatcher;

import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

public final class ContextExecutor implements Executor {
    private final Executor executor;
    private final Dispatcher future;

    public ContextExecutor(Executor executor, Dispatcher future, int kind) {
        this.executor = executor;
        this.future = future;
    }

    @Override
    public void execute(Runnable task) {
        try {
            executor.execute(task);
        } catch (RejectedExecutionException e) {
            future.setException(e);
        }
    }
}
