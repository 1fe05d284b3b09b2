package app.billing3

import app.logging.model.OfferingResult
import app.logging.model.ProductType2

/**
 * A product as the store lists it: its id and whether it is a subscription or a one-time
 * purchase.
 */
interface DeltaCallback {
    val id: String

    fun getType(): ProductType2

    /** The same product as presented in [offering]; a product that does not keep its offering stays as it is. */
    fun withOffering(offering: OfferingResult): DeltaCallback = this
}
