/*
 * Carries a paywall state with product ids requested and those not found.
 */
package purchases

import app.logging.model.PaywallState

data class OfferingsResultData(
    val offerings: PaywallState,
    val requestedProductIds: Set<Any?>,
    val notFoundProductIds: Set<Any?>
)
