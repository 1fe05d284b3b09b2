package runnables

import core.BillingOutcome

/** Gives the outcome its kind names; kind 10: the billing service disconnected (SERVICE_DISCONNECTED, -1). */
class IndexedAction(private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        10 -> BillingOutcome(-1, "Service disconnected.")
        else -> null
    }
}
