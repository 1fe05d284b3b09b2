// Stand-in for Play Billing's BillingResult (AAR-only): a response code and its debug message; the same result as
// app.task.BillingResult (a, c), with no sub response code.
package core

class BillingOutcome(val responseCode: Int, val debugMessage: String) :
    app.task.BillingResult(responseCode, 0, debugMessage)
