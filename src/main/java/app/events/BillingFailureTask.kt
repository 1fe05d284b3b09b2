package app.events

import core.BillingOutcome
import support.TaskRouter

/** Kind 0: a failed billing setup; gives its result as the outcome. */
class BillingFailureTask(val router: TaskRouter, private val result: BillingOutcome, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = result
}
