package app.events

/** A resource's ssl phase: how long it took and when it started, in nanoseconds. */
data class Ssl(val duration: Long, val start: Long)
