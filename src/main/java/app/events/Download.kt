package app.events

/** A resource's download phase: how long it took and when it started, in nanoseconds. */
data class Download(val duration: Long, val start: Long)
