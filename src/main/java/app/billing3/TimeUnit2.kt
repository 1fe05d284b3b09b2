package app.billing3

// The unit of a billing period; the names match TimeSpan.unit.
enum class TimeUnit2 {
    DAY,
    WEEK,
    MONTH,
    YEAR,
    UNKNOWN,
}
