package app.error

/** A purchase as sent back to the Dart side. */
class PurchaseInfo(
    @JvmField val purchaseTime: Any?,
    @JvmField val expiryTime: Any?,
    @JvmField val priceMicros: Any?,
    @JvmField val name: Any?,
    @JvmField val productId: Any?,
)
