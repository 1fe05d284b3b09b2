// Stand-in for Play Billing's BillingResult (AAR-only): a response code and its debug message.
package core

class BillingOutcome(val responseCode: Int, val debugMessage: String)
