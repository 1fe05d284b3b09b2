package products

// The product a paywall component shows, by its store id.
class ProductInfo(@JvmField val productId: String)
