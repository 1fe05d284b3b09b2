/*
 * Parameters for querying all purchases, with no product type. The purchase chain copies its date
 * provider, tracker and background flag into one by-type params object per product type.
 */
package app.purchase2

import app.logging.DateProvider
import app.lambda.DiagnosticsTracker

data class QueryPurchasesUseCaseParams(
    override val dateProvider: DateProvider,
    override val diagnosticsTrackerIfEnabled: DiagnosticsTracker?,
    override val appInBackground: Boolean
) : BillingConfigUseCaseParams {

    override fun isAppInBackground() = appInBackground

    override fun toString() =
        """QueryPurchasesUseCaseParams(dateProvider=$dateProvider, diagnosticsTrackerIfEnabled=$diagnosticsTrackerIfEnabled, appInBackground=$appInBackground)"""
}
