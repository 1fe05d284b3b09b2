package xt

// An error to show: its message (b).
data class b_2(@JvmField val b: String)
