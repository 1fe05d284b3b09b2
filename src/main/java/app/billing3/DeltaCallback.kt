package app.billing3

import app.logging.model.OfferingResult
import app.logging.model.ProductType2

/**
 * A product as the store lists it: its id and whether it is a subscription or a one-time
 * purchase.
 */
interface DeltaCallback {
    companion object {
        /** When a product with a billing period renews: its period's length in milliseconds; null without one. */
        @JvmStatic
        fun findDeferred(callback: DeltaCallback): PeriodLength? =
            if (callback.timeSpan() == null) null else callback.duration()
    }

    /** The subscription's billing period; null for a one-time product. */
    fun timeSpan(): TimeSpan? = null

    /** The billing period's length in seconds (a month counted as 30 days); 0 without a period. */
    fun duration(): PeriodLength = PeriodLength(((timeSpan()?.months() ?: 0.0) * 30 * 86_400).toLong())

    val id: String

    /** The product's price as the store lists it; null when the store gave none. */
    val price: DeferredMessage?
        get() = null

    fun getType(): ProductType2

    /** The pricing phases of the product's default offer, null when it has none. */
    val defaultDetails: OfferPhases?
        get() = null

    /** The same product as presented in [offering]; a product that does not keep its offering stays as it is. */
    fun withOffering(offering: OfferingResult): DeltaCallback = this
}

/** A length of time: value in seconds, timestamp the same length in milliseconds. */
data class PeriodLength(@JvmField val value: Long) {
    val timestamp: Long
        get() = value * 1000
}
