package transactions

/** A completed store transaction: its id, the kind of product (subscription, in-app), the products bought and when (ms). */
data class PurchaseRecord(
    @JvmField val transactionId: String?,
    @JvmField val productType: String,
    @JvmField val productIds: List<String>,
    @JvmField val purchaseTime: Long,
)
