package app.billing3

/** A product's price and billing period (null for a one-time product). */
class ProductDetails(@JvmField val product: DeltaCallback) {
    fun getPrice(): DeferredMessage? = product.price

    fun getTimeSpan(): TimeSpan? = product.timeSpan()

    /** The pricing phases of the product's default offer in order (a trial or intro price first, the full price last); empty without an offer. */
    val pricingPhases: List<PricingPhase>
        get() = product.defaultDetails?.phases ?: emptyList()
}
