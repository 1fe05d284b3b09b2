// Stand-ins for the purchases SDK's boolean result callback and its error wrapper (AAR-only).
package purchases

fun interface ResultCallback {
    fun invoke(result: Boolean)
}

class BillingException(message: String?, @JvmField val error: app.logging.model.PurchaseError) :
    Exception(message ?: error.message)
