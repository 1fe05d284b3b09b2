package app.pricing

import paywallmodel.Product

/** Price arithmetic for paywall products. */
object PriceUtils {
    /** An amount in cents. */
    data class Amount(@JvmField val amount: Long)

    /** The product's regular price in cents (its price in micros / 10,000). */
    @JvmStatic
    fun basePrice(product: Product): Amount? = Amount(product.price.amountMicros / 10_000L)
}
