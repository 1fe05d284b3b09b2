package store

/**
 * How the store replaces an active subscription with a new one.
 */
enum class ReplacementMode {
    WITHOUT_PRORATION,
    WITH_TIME_PRORATION,
    CHARGE_FULL_PRICE,
    CHARGE_PRORATED_PRICE,
    DEFERRED,
}
