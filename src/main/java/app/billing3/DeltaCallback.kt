package app.billing3

import app.logging.model.ProductType2

/**
 * A product as the store lists it: its id and whether it is a subscription or a one-time
 * purchase.
 */
interface DeltaCallback {
    val id: String

    fun getType(): ProductType2

    /** The pricing phases of the product's default offer, null when it has none. */
    val defaultDetails: OfferPhases?
        get() = null
}
