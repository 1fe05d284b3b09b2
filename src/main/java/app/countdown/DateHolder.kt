package app.countdown

/** The time left until a date, and whether it has run out. */
data class DateHolder(val countdown: CountdownTime, val isCountdownZero: Boolean)
