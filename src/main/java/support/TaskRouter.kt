package support

import core.BillingConnection
import io.flutter.plugin.common.MethodChannel
import java.util.concurrent.atomic.AtomicBoolean

/** The owner of a billing flow, through which its steps answer the caller. */
open class TaskRouter {
    companion object {
        /**
         * Ends a billing flow once: the first call closes the connection and lets the task give
         * the caller its answer; later calls do nothing.
         */
        @JvmStatic
        fun finishSetup(
            finished: AtomicBoolean,
            client: BillingConnection,
            router: TaskRouter,
            listener: MethodChannel.Result,
            task: (MethodChannel.Result) -> Any?
        ) {
            if (!finished.compareAndSet(false, true)) return
            client.endConnection()
            task(listener)
        }
    }
}
