/*
 * Parameters for querying current purchases of one product type, given as a string such as "subs"
 * or "inapp" by the purchase chain. Unlike the history params, appInBackground comes before
 * productType here.
 */
package app.purchase2

import app.logging.DateProvider
import app.lambda.DiagnosticsTracker

data class QueryPurchasesByTypeUseCaseParams(
    override val dateProvider: DateProvider,
    override val diagnosticsTrackerIfEnabled: DiagnosticsTracker?,
    override val appInBackground: Boolean,
    val productType: String,
) : BillingConfigUseCaseParams {

    override fun isAppInBackground() = appInBackground

    override fun toString() =
        """QueryPurchasesByTypeUseCaseParams(dateProvider=$dateProvider, diagnosticsTrackerIfEnabled=$diagnosticsTrackerIfEnabled, appInBackground=$appInBackground, productType=$productType)"""
}
