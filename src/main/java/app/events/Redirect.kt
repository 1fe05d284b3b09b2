package app.events

/** A resource's redirect phase: how long it took and when it started, in nanoseconds. */
data class Redirect(val duration: Long, val start: Long)
