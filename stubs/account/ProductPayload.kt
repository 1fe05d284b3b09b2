// Stand-in for a store product purchase result (AAR-only): product id, purchase and expiry times, price in micros and product name.
package account

class ProductPayload(
    val productId: String?,
    val purchaseTime: Long?,
    val expiryTime: Long?,
    val priceMicros: Long?,
    val name: String?
)
