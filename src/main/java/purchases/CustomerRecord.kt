package purchases

/** The store customer a purchase or restore is for: their id and the entitlements they hold. */
data class CustomerRecord(@JvmField val appUserId: String, @JvmField val activeEntitlements: Set<String>) : java.io.Serializable
