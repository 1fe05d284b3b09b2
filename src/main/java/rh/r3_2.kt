package rh

// A position in source text: line and column.
data class r3_2(@JvmField val a: Long, @JvmField val b: Long)
