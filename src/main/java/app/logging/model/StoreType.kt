package app.logging.model

/**
 * The store a purchase or entitlement comes from.
 */
enum class StoreType {
    PLAY_STORE,
    AMAZON,
    GALAXY,
    TEST_STORE,
    UNKNOWN_STORE,
}
