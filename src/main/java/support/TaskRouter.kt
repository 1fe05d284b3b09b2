package support

import core.BillingConnection
import core.BillingOutcome
import purchases.PurchaseFlowCallback
import java.util.concurrent.Executor
import java.util.concurrent.atomic.AtomicBoolean

/** Runs the answers of the billing and consent steps on its executor. */
class TaskRouter(private val executor: Executor) : Executor {
    override fun execute(command: Runnable) {
        executor.execute(command)
    }

    companion object {
        /**
         * Ends a purchase setup once: the first call closes the connection and hands the listener
         * the outcome the task gives; later calls do nothing.
         */
        @JvmStatic
        fun finishSetup(
            finished: AtomicBoolean,
            client: BillingConnection,
            router: TaskRouter,
            listener: PurchaseFlowCallback,
            task: () -> Any?
        ) {
            if (!finished.compareAndSet(false, true)) return
            client.endConnection()
            router.execute { listener.onSetupResult(task() as BillingOutcome, null) }
        }
    }
}
