package billing

/** Where a purchase session stands: started in the app, or handed on once the store reported it. */
enum class PurchaseState {
    PURCHASE_INITIATED,
    PURCHASE_COMPLETED,
}
