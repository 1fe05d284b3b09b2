package app.billing3

/**
 * A subscription change's replacement mode as a paywall names it, one constant for each way the store replaces an
 * active subscription (store.ReplacementMode, in its order). The quadedex serializers decode it from its key.
 */
enum class ReplacementMode(@JvmField val storeMode: store.ReplacementMode) {
    FIRST(store.ReplacementMode.WITHOUT_PRORATION),
    SECOND(store.ReplacementMode.WITH_TIME_PRORATION),
    THIRD(store.ReplacementMode.CHARGE_FULL_PRICE),
    FOURTH(store.ReplacementMode.CHARGE_PRORATED_PRICE),
    FIFTH(store.ReplacementMode.DEFERRED),
}
