package rh

/** A page state a view went through: the state (1..5, named by h2_2.u) and when it started. */
class v5(@JvmField val state: Int, @JvmField val start: Long)
