package app.stream

/** A stream as the server names it: just its id. */
data class StreamId(@JvmField val id: String)
