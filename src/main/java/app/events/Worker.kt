package app.events

/** A resource's worker phase: how long it took and when it started, in nanoseconds. */
data class Worker(val duration: Long, val start: Long)
