package app.logging.model

import java.util.Date

/** An entitlement a user holds, and the purchase that grants it. */
class EntitlementInfo(
    @JvmField val identifier: String,
    @JvmField val isActive: Boolean,
    @JvmField val willRenew: Boolean,
    @JvmField val periodType: PeriodType,
    @JvmField val latestPurchaseDate: Date,
    @JvmField val originalPurchaseDate: Date,
    @JvmField val expirationDate: Date?,
    @JvmField val store: StoreType,
    @JvmField val productIdentifier: String,
    @JvmField val productPlanIdentifier: String?,
    @JvmField val isSandbox: Boolean,
    @JvmField val unsubscribeDetectedAt: Date?,
    @JvmField val billingIssueDetectedAt: Date?,
    @JvmField val ownershipType: OwnershipType,
    @JvmField val verification: VerificationResult,
)
