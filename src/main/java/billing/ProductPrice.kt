package billing

// A store price: the amount in millionths of the currency unit.
data class ProductPrice(val currencyCode: String, val priceAmountMicros: Long)
