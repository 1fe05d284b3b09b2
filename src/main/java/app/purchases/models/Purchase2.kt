package app.purchases.models

import java.util.Date

/**
 * A store purchase as the purchases layer keeps it: the order id, the products bought, when, its token, state, whether
 * it renews, whether it is a subscription, and the store's user id and marketplace (Amazon).
 */
data class Purchase2(
    val orderId: String?,
    val productIds: List<String>,
    val purchaseTime: Date?,
    val purchaseToken: String,
    val purchaseState: PurchaseState,
    val isAutoRenewing: Boolean,
    val isSubscription: Boolean,
    val presentedOfferingContext: Any?,
    val storeUserId: String?,
    val marketplace: String?,
)
