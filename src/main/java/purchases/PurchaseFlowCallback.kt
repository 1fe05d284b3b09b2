package purchases

import core.BillingOutcome

/** Told how setting up a subscription purchase ended: the outcome, and the product details when found. */
fun interface PurchaseFlowCallback {
    fun onSetupResult(outcome: BillingOutcome, productDetails: Any?)
}
