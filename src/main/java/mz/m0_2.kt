package mz

// A form whose sections share one layout: a that layout.
class m0_2(@JvmField val a: s0_2)
