// Stand-in for AndroidX Work's foreground runnable and updater under the names foreground.* (AAR-only): the runnable
// (TAG) with its future, spec, updater, context and worker (parameters.id); the updater runs its notification updates
// on its task executor.
package foreground

import java.util.UUID
import java.util.concurrent.Executor

class ForegroundRunnable(
    @JvmField val spec: model.WorkSpec,
    @JvmField val updater: NotificationUpdater,
    @JvmField val context: android.content.Context,
    @JvmField val worker: Worker,
) {
    class Worker(@JvmField val parameters: Parameters)

    class Parameters(@JvmField val id: UUID)

    @JvmField
    val future = futures.SettableFuture<Any?>()

    companion object {
        @JvmField
        val TAG = "WorkForegroundRunnable"
    }
}

class NotificationUpdater(@JvmField val taskExecutor: TaskExecutor) {
    class TaskExecutor(private val executor: Executor) {
        fun executeOnTaskThread(task: Runnable) = executor.execute(task)
    }
}
