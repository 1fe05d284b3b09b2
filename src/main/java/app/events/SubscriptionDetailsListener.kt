package app.events

import core.BillingConnection
import core.BillingOutcome
import core.ProductDetailsCallback
import purchases.PurchaseFlowCallback
import support.TaskRouter
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Gets the subscription details asked for in setup: a failed query ends the setup with its
 * result; else the setup ends with the details of productId (offerToken picks the offer).
 */
class SubscriptionDetailsListener(
    private val router: TaskRouter,
    private val finished: AtomicBoolean,
    private val client: BillingConnection,
    private val listener: PurchaseFlowCallback,
    private val productId: String?,
    private val offerToken: String?
) : ProductDetailsCallback {
    override fun onResult(billingResult: BillingOutcome, productDetails: List<*>) {
        if (billingResult.responseCode != 0) {
            TaskRouter.finishSetup(finished, client, router, listener, BillingFailureTask(router, billingResult, 0))
            return
        }
        val product = productDetails.firstOrNull { it.toString() == productId }
        if (!finished.compareAndSet(false, true)) return
        client.endConnection()
        router.execute { listener.onSetupResult(billingResult, product) }
    }
}
