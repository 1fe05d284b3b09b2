package billing

import app.logging.model.PurchaseError
import app.logging.model.PurchaseErrorType

/**
 * The app store's billing client as the purchases SDK calls it. No store is reachable here, so a product query
 * always fails with a store problem (nothing is sold or owned); onReceived is never called.
 */
open class BillingWrapper {
    open fun queryProductDetails(
        productType: String,
        productIds: Set<String>,
        onReceived: (Any?) -> Any?,
        onError: (Any?) -> Any?,
    ) {
        onError(PurchaseError("Billing is not available on this device (products: $productIds)", PurchaseErrorType.StoreProblemError))
    }
}
