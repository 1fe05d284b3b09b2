package purchases

// One purchase on the management screen.
data class PurchaseItem(
    val productId: String,
    val title: String,
    val isSubscription: Boolean,
    val price: String? = null,
    val expiresAtMillis: Long? = null,
)

// What the user does on the purchases screen.
sealed class PurchasesEvent {
    object SeeAllPurchases : PurchasesEvent()

    data class OpenOrder(val orderId: String) : PurchasesEvent()
}
