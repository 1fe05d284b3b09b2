package rh

// A thread of a crash report: its name, whether it crashed, its stack and its state.
data class p1_2(@JvmField val a: String, @JvmField val b: Boolean, @JvmField val c: String, @JvmField val d: String?)
