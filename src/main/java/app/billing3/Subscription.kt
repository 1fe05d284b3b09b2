/*
 * Holds a subscription's product, option, token, period and add-on products, and uses the product
 * id as its identifier.
 */
package app.billing3

import app.task.t_2

data class Subscription(
    val productId: String,
    val optionId: String?,
    val productDetails: t_2,
    val token: String,
    val billingPeriod: TimeSpan?,
    val addOnProducts: List<InAppProduct>
) : BillingProduct() {
    override val identifier: String
        get() = productId
}
