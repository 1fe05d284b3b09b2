// Stand-in for Play Billing's ProductDetailsResponseListener (AAR-only).
package core

fun interface ProductDetailsCallback {
    fun onResult(billingResult: BillingOutcome, productDetails: List<*>)
}
