package app.timeline

/**
 * Where to start reading a timeline, in microseconds (Long.MIN_VALUE + 1 for the start), and whether what lies before
 * it is read too, after the rest.
 */
data class Position(@JvmField val positionUs: Long, @JvmField val inclusive: Boolean)
