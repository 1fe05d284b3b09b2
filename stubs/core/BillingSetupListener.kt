// Stand-in for Play Billing's BillingClientStateListener (AAR-only).
package core

interface BillingSetupListener {
    fun onSetupFinished(billingResult: BillingOutcome)

    fun onServiceDisconnected()
}
