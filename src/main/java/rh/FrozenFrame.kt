package rh

/** How many frozen frames a view had. */
data class FrozenFrame(@JvmField val count: Long)
