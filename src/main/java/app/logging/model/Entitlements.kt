package app.logging.model

/** A user's entitlements by id; [active] are those still in force. */
class Entitlements(
    @JvmField val all: Map<String, EntitlementInfo>,
    @JvmField val verification: VerificationResult,
) {
    @JvmField
    val active: Map<String, EntitlementInfo> = all.filterValues { it.isActive }
}
