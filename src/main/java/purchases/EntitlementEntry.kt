package purchases

import app.logging.model.StoreType

/**
 * One entitlement of the customer: the product (and plan) that grants it, where it was bought,
 * and whether it is active now.
 */
class EntitlementEntry(
    @JvmField val identifier: String,
    @JvmField val productId: String,
    @JvmField val planId: String?,
    @JvmField val isActive: Boolean,
    @JvmField val store: StoreType,
    @JvmField val isSandbox: Boolean,
)
