package app.localization

/** The offer text templates a paywall's localization holds, one per kind of introductory offer. */
enum class TemplateKey {
    FREE_TRIAL_THEN_PRICE,
    SINGLE_PAYMENT_THEN_PRICE,
    DISCOUNTED_RECURRING_PAYMENT_THEN_PRICE,
}
