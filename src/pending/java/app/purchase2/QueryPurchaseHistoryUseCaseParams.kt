/*
 * Parameters for a purchase history query, with the product type as a plain string and the date
 * provider, optional diagnostics tracker and background flag that BillingConfigUseCaseParams
 * requires.
 */
package app.purchase2

import app.logging.DateProvider
import app.lambda.DiagnosticsTracker

data class QueryPurchaseHistoryUseCaseParams(
    override val dateProvider: DateProvider,
    override val diagnosticsTrackerIfEnabled: DiagnosticsTracker?,
    val productType: String,
    override val appInBackground: Boolean,
) : BillingConfigUseCaseParams {

    override fun isAppInBackground() = appInBackground

    override fun toString() =
        """QueryPurchaseHistoryUseCaseParams(dateProvider=$dateProvider, diagnosticsTrackerIfEnabled=$diagnosticsTrackerIfEnabled, productType=$productType, appInBackground=$appInBackground)"""
}
