package app.events

import core.BillingOutcome
import io.flutter.plugin.common.MethodChannel
import support.TaskRouter

/** Kind 0: a failed billing step; the caller gets an error with the response code as details. */
class BillingFailureTask(val router: TaskRouter, private val outcome: BillingOutcome, private val kind: Int) :
    (MethodChannel.Result) -> Unit {
    override fun invoke(result: MethodChannel.Result) {
        result.error("billing_error", outcome.debugMessage, outcome.responseCode)
    }
}
