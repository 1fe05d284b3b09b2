package app.logging.model

/**
 * How long a package's subscription runs; CUSTOM and UNKNOWN packages carry their own label.
 */
enum class SubscriptionPeriod {
    UNKNOWN,
    CUSTOM,
    LIFETIME,
    ANNUAL,
    SIX_MONTH,
    THREE_MONTH,
    TWO_MONTH,
    MONTHLY,
    WEEKLY,
}
