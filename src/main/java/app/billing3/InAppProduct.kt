/*
 * Wraps an in-app product's id, reported as its identifier, with its details.
 */
package app.billing3

import app.task.t_2

data class InAppProduct(
    val productId: String,
    val productDetails: t_2
) : BillingProduct() {
    override val identifier: String
        get() = productId
}
