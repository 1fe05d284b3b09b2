package app.billing3

/**
 * The kind of introductory offer a pricing phase makes.
 */
enum class SummaryRenderer {
    FREE_TRIAL,
    SINGLE_PAYMENT,
    DISCOUNTED_RECURRING_PAYMENT,
}
