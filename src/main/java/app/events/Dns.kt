package app.events

/** A resource's dns phase: how long it took and when it started, in nanoseconds. */
data class Dns(val duration: Long, val start: Long)
