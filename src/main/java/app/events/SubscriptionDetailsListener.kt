package app.events

import app.bridge3.AuthHandler
import core.BillingConnection
import core.BillingOutcome
import core.ProductDetailsCallback
import core.SubscriptionPurchase
import io.flutter.plugin.common.MethodChannel
import support.TaskRouter
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Gets the subscription purchases: a failed query ends the flow with its result; else the caller
 * gets the purchase of productId (with transactionId as order id when one is given), or null.
 */
class SubscriptionDetailsListener(
    private val router: AuthHandler,
    private val finished: AtomicBoolean,
    private val client: BillingConnection,
    private val listener: MethodChannel.Result,
    private val transactionId: String?,
    private val productId: String?
) : ProductDetailsCallback {
    override fun onResult(billingResult: BillingOutcome, productDetails: List<*>) {
        if (billingResult.responseCode != 0) {
            TaskRouter.finishSetup(finished, client, router, listener, BillingErrorCallback(router, billingResult, 0))
            return
        }
        val purchase = productDetails.filterIsInstance<SubscriptionPurchase>().firstOrNull {
            it.productId == productId && (transactionId == null || it.orderId == transactionId)
        }
        TaskRouter.finishSetup(finished, client, router, listener) { result ->
            result.success(
                purchase?.let {
                    mapOf(
                        "productId" to it.productId,
                        "transactionId" to it.orderId,
                        "purchaseToken" to it.purchaseToken,
                        "purchaseTime" to it.purchaseTime
                    )
                }
            )
        }
    }
}
