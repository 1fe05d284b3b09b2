package timing

/** How long a connection took and when it started, in nanoseconds. */
data class Connect(val duration: Long, val start: Long)
