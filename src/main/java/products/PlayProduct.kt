package products

import app.billing3.DeltaCallback
import app.logging.model.ProductType2

/**
 * A Play Store product. Subscriptions carry a base plan, and id is "productId:basePlanId" then;
 * one-time products have no plan and id is the product id.
 */
class PlayProduct(
    @JvmField val productId: String,
    @JvmField val basePlanId: String?,
    private val type: ProductType2,
) : DeltaCallback {
    override val id: String
        get() = if (basePlanId != null) "$productId:$basePlanId" else productId

    override fun getType(): ProductType2 = type
}
