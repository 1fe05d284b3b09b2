// Stand-in for the paywall's error callback (AAR-only): takes a purchase error.
package paywall

fun interface ErrorCallback {
    fun invoke(error: app.logging.model.PurchaseError)
}
