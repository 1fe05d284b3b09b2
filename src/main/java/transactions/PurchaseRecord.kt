package transactions

/** A completed store transaction: its id, the products bought and when (ms). */
data class PurchaseRecord(@JvmField val transactionId: String?, @JvmField val productIds: List<String>, @JvmField val purchaseTime: Long)
