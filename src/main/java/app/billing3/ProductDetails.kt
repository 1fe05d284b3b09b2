package app.billing3

/** A product's price and billing period (null for a one-time product). */
class ProductDetails(@JvmField val product: DeltaCallback) {
    fun getPrice(): DeferredMessage? = product.price

    fun getTimeSpan(): TimeSpan? = product.timeSpan()
}
