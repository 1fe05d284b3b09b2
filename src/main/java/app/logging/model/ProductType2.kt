package app.logging.model

/**
 * Subscription or one-time (in-app) product.
 */
enum class ProductType2 {
    SUBS,
    INAPP,
    UNKNOWN,
}
