package app.settings

import app.logging.model.OfferPeriodType
import java.util.Date

/**
 * A purchase as the customer center details it: product name, price (a SettingsValue or a SettingsLiteral), whether it
 * is inactive, renewal (ExpiresValue, RenewalValue or null), the dates that apply, and its period type.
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
)
