package outcome

import app.logging.model.PurchaseError
import purchases.CustomerRecord

/** How a paywall ended, handed back to whoever opened it. */
sealed class PaywallOutcome : java.io.Serializable

/** A purchase went through; customer is who holds it now. */
data class PurchasedOutcome(@JvmField val customer: CustomerRecord) : PaywallOutcome()

/** Earlier purchases were restored for customer. */
data class RestoredOutcome(@JvmField val customer: CustomerRecord) : PaywallOutcome()

/** The user cancelled. */
class CancelledOutcome private constructor() : PaywallOutcome() {
    companion object {
        @JvmField
        val instance = CancelledOutcome()
    }
}

/** The purchase or restore failed with error (its message and kind). */
data class ErrorOutcome(@JvmField val message: String?, @JvmField val errorType: String) : PaywallOutcome() {
    constructor(error: PurchaseError) : this(error.message, error.code.name)
}
