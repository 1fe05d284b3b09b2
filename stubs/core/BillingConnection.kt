// Stand-in for Play Billing's BillingClient (AAR-only): runs queries on its own thread; there is no
// store behind it, so nothing is ever bought. It is open so that a test alone may answer as a store that sold something.
package core

import android.app.Activity
import android.os.Handler
import android.os.Looper
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors
import java.util.concurrent.Future

open class BillingConnection {
    private val executor: ExecutorService = Executors.newSingleThreadExecutor()
    var connected = false
        private set
    val failures = ArrayList<String>()

    fun executor(): ExecutorService = executor

    fun handler(): Handler = Handler(Looper.getMainLooper())

    /** SERVICE_TIMEOUT (-3). */
    fun timeoutResult(): BillingOutcome = BillingOutcome(-3, "Timeout communicating with service.")

    fun logFailure(reason: Int, operation: Int, result: BillingOutcome) {
        failures.add("$reason/$operation: ${result.responseCode}")
    }

    /** Starts the connection; there is no store here, so setup ends with BILLING_UNAVAILABLE (3). */
    fun connect(listener: BillingSetupListener) {
        connected = true
        listener.onSetupFinished(BillingOutcome(3, "Billing service unavailable on device."))
    }

    /** Purchases of a type ("subs" or "inapp"): there is no store here, so BILLING_UNAVAILABLE (3) and none, on the executor. */
    open fun queryPurchases(productType: String, listener: PurchasesCallback) {
        executor.execute {
            listener.onResult(BillingOutcome(3, "Billing service unavailable on device."), emptyList<Any?>())
        }
    }

    /**
     * Starts the store's purchase of a product, as launchBillingFlow does; the purchases bought go to listener. There
     * is no store here, so BILLING_UNAVAILABLE (3) and nothing bought, on the executor.
     */
    open fun launchBillingFlow(activity: Activity?, productId: String, listener: PurchasesCallback) {
        executor.execute {
            listener.onResult(BillingOutcome(3, "Billing service unavailable on device."), emptyList<Any?>())
        }
    }

    fun endConnection() {
        connected = false
    }

    companion object {
        /**
         * Runs the task on the executor; when it has not ended within timeoutMs the timeout task
         * runs on the handler. Null when the executor takes no more tasks.
         */
        @JvmStatic
        fun executeAsync(
            task: java.util.concurrent.Callable<*>,
            timeoutMs: Long,
            onTimeout: Runnable,
            executor: ExecutorService,
            handler: Handler
        ): Future<*>? {
            return try {
                val future = executor.submit(task)
                handler.postDelayed({
                    if (!future.isDone && !future.isCancelled) {
                        future.cancel(true)
                        onTimeout.run()
                    }
                }, (timeoutMs * 0.95).toLong())
                future
            } catch (e: Exception) {
                null
            }
        }
    }
}
