package app.purchases

import purchases.EntitlementEntry

/**
 * The customer's entitlements by identifier, active or not.
 */
class EntitlementInfos(private val entries: Map<String, EntitlementEntry>) {
    fun all(): Map<String, EntitlementEntry> = entries
}
