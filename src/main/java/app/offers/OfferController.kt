package app.offers

/** Loads the offers a paywall shows; loadOffers runs its loader. */
class OfferController(private val loader: suspend () -> Unit) {
    companion object {
        @JvmStatic
        suspend fun loadOffers(controller: OfferController) {
            controller.loader()
        }
    }
}
