package app.billing3

/** How a subscription change is billed in the Play Store (the proration modes a switch maps). */
enum class ProrationMode {
    WITHOUT_PRORATION,
    WITH_TIME_PRORATION,
    CHARGE_FULL_PRICE,
    CHARGE_PRORATED_PRICE,
    DEFERRED,
}
