// Stand-in for Play Billing's purchases query (AAR-only): the store is not reachable here, so
// every query answers BILLING_UNAVAILABLE (3) with nothing found.
package core

import java.util.concurrent.Callable

class SubscriptionQuery(
    private val client: BillingConnection,
    private val callback: ProductDetailsCallback,
    private val productType: String
) : Callable<Any?> {
    override fun call(): Any? {
        callback.onResult(BillingOutcome(3, "Billing service unavailable on device."), emptyList<Any?>())
        return null
    }
}
