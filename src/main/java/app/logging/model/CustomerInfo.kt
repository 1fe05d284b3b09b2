package app.logging.model

import android.net.Uri
import app.billing3.Transaction
import java.util.Date

/**
 * What the purchase back end knows about a user at [requestDate]: their entitlements, the purchase and expiration
 * dates of each product, their subscriptions and one-time purchases.
 */
class CustomerInfo(
    @JvmField val entitlements: Entitlements,
    @JvmField val allPurchaseDates: Map<String, Date?>,
    @JvmField val allExpirationDates: Map<String, Date?>,
    @JvmField val requestDate: Date,
    @JvmField val firstSeen: Date,
    @JvmField val originalAppUserId: String,
    @JvmField val managementUrl: Uri?,
    @JvmField val originalPurchaseDate: Date?,
    val nonSubscriptionTransactions: List<Transaction>,
    val subscriptionsByProductIdentifier: Map<String, SubscriptionInfo>,
) {
    /** The latest of the products' expiration dates, null when none expires. */
    @JvmField
    val latestExpirationDate: Lazy<Date?> = lazy { allExpirationDates.values.filterNotNull().maxOrNull() }

    /** The products whose expiration date lies after the request date. */
    @JvmField
    val activeSubscriptions: Lazy<Set<String>> = lazy {
        allExpirationDates.filterValues { it != null && it.after(requestDate) }.keys
    }

    /** Every product bought: the subscriptions and the one-time purchases. */
    @JvmField
    val allPurchasedProductIdentifiers: Lazy<Set<String>> = lazy {
        allPurchaseDates.keys + nonSubscriptionTransactions.map { it.productIdentifier }
    }
}
