package purchases

/** A package of an offering as the purchase calls see it: its id and the store product it sells. */
data class StorePackage(@JvmField val identifier: String, @JvmField val productId: String)
