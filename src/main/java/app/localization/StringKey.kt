package app.localization

/** The values an offer text template can name, as {{ key }} (matched by name, in any case). */
enum class StringKey {
    SUB_OFFER_DURATION,
    SUB_OFFER_PRICE,
    PRICE,
    DISCOUNTED_RECURRING_PAYMENT_PRICE_PER_PERIOD,
    DISCOUNTED_RECURRING_PAYMENT_CYCLES,
}
