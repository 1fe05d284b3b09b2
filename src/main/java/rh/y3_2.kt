package rh

// The provider of a resource: its domain, its name and its type (1..14, 0 when unknown).
data class y3_2(@JvmField val a: String?, @JvmField val b: String?, @JvmField val c: Int)
