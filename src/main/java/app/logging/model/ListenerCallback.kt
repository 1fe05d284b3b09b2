package app.logging.model

/** Callbacks by kind; kind 3: a subscription's status changed, so the orchestrator refreshes the customer info. */
class ListenerCallback(@JvmField val target: Any?, @JvmField val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            3 -> (target as PurchasesCore.Orchestrator).refreshCustomerInfo()
            else -> throw IllegalStateException("Unknown callback kind $kind")
        }
    }
}
