package purchases

/** Why transactions are posted: a purchase just made, a restore, or purchases found unsynced. */
enum class PurchaseSource {
    PURCHASE,
    RESTORE,
    UNSYNCED_ACTIVE_PURCHASES,
}
