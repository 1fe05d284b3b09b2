// Stand-in for Play Billing's Purchase (AAR-only): a subscription bought in the store.
package core

class SubscriptionPurchase(val productId: String, val orderId: String?, val purchaseToken: String, val purchaseTime: Long)
