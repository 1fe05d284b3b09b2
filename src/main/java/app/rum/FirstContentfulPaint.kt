package app.rum

/** When the first content was painted. */
data class FirstContentfulPaint(val timestamp: Long)
