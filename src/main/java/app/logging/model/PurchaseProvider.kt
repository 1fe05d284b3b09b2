package app.logging.model

/** Who completes the store's purchases: the app itself, or the purchases SDK (SubscriptionStoreMapping numbers them). */
enum class PurchaseProvider {
    MY_APP,
    REVENUECAT,
}
