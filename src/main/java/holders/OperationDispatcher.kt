package holders

import common.DelayPolicy
import common.QueuedOperation
import java.util.concurrent.ExecutorService
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/**
 * Runs the purchases SDK's operations on its executor, after the operation's delay when the
 * executor can schedule (at once otherwise). A null operation is ignored.
 */
class OperationDispatcher(@JvmField val executor: ExecutorService) {
    fun enqueue(operation: QueuedOperation?, delay: DelayPolicy) {
        if (operation == null) {
            return
        }
        val scheduler = executor as? ScheduledExecutorService
        if (scheduler != null && delay.delayMs > 0) {
            scheduler.schedule(operation, delay.delayMs, TimeUnit.MILLISECONDS)
        } else {
            executor.execute(operation)
        }
    }
}
