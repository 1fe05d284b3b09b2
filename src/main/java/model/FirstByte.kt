package model

/** When the first byte of a resource arrived: its start and the time it took, in nanoseconds. */
data class FirstByte(val duration: Long, val start: Long)
