package app.settings

import app.logging.model.OfferPeriodType
import java.util.Date

/**
 * A purchase as the customer center details it: product name, price (a SettingsValue or a SettingsLiteral), whether it
 * is inactive, renewal (ExpiresValue, RenewalValue or null), the dates that apply, its period type, and whether the
 * user bought it or has it through family sharing (source).
 */
data class SettingsState(
    val productName: String?,
    val price: Any?,
    val isInactive: Boolean,
    val renewal: Any?,
    val unsubscribedAt: Date?,
    val billingIssueDetectedAt: Date?,
    val gracePeriodExpiresAt: Date?,
    val periodType: OfferPeriodType,
    val refundedAt: Date?,
    val latestPurchaseDate: Date?,
    val source: app.logging.model.OwnershipType = app.logging.model.OwnershipType.UNKNOWN,
)
