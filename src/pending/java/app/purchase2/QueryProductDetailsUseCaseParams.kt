/*
 * Immutable parameters for a product details query: the product IDs and type to look up, plus the
 * date provider, optional diagnostics tracker and background flag that BillingConfigUseCaseParams
 * requires.
 */
package app.purchase2

import app.logging.DateProvider
import app.lambda.DiagnosticsTracker
import app.logging.model.ProductType2

data class QueryProductDetailsUseCaseParams(
    override val dateProvider: DateProvider,
    override val diagnosticsTrackerIfEnabled: DiagnosticsTracker?,
    val productIds: Set<String>,
    val productType: ProductType2,
    override val appInBackground: Boolean,
) : BillingConfigUseCaseParams {

    override fun isAppInBackground() = appInBackground

    /**
     * Lists every constructor property in declaration order.
     */
    override fun toString() =
        """QueryProductDetailsUseCaseParams(dateProvider=$dateProvider, diagnosticsTrackerIfEnabled=$diagnosticsTrackerIfEnabled, productIds=$productIds, productType=$productType, appInBackground=$appInBackground)"""
}
