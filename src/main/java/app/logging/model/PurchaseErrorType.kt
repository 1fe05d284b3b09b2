/*
 * Names the failure kinds a PurchaseError carries as its code, one constant for each kind.
 */
package app.logging.model

/**
 * What kind of failure a PurchaseError reports.
 */
enum class PurchaseErrorType {
    /**
     * Declared first, so its ordinal is 0; reordering constants shifts every ordinal.
     */
    UnknownError,
    PurchaseCancelledError,
    StoreProblemError,
    PurchaseNotAllowedError,
    PurchaseInvalidError,
    ProductNotAvailableForPurchaseError,
    ProductAlreadyPurchasedError,
    InvalidReceiptError,
    NetworkError,
    ConfigurationError,
    UnsupportedError,
}
