package futures

import core.BillingConnection
import core.ProductDetailsCallback

/** Runs the step its kind names; kind 6: a billing query timed out, so the callback gets the timeout result. */
class IndexedRunnable(private val kind: Int, private val first: Any?, private val second: Any?) : Runnable {
    override fun run() {
        when (kind) {
            6 -> {
                val client = first as BillingConnection
                val timeout = client.timeoutResult()
                (second as ProductDetailsCallback).onResult(timeout, emptyList<Any?>())
            }
        }
    }
}
