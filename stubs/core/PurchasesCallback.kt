// Stand-in for Play Billing's PurchasesResponseListener (AAR-only): the result and the purchases found.
package core

fun interface PurchasesCallback {
    fun onResult(billingResult: BillingOutcome, purchases: List<*>?)
}
