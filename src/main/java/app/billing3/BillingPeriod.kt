package app.billing3

/** A product's billing period; none for a one-time product. */
class BillingPeriod(private val period: TimeSpan?) {
    fun getPeriod(): TimeSpan? = period
}
