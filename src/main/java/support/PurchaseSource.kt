package support

/** Where a purchase the customer center lists was made: in this app, or outside it. */
enum class PurchaseSource {
    IN_APP,
    EXTERNAL,
}
