package mz

// A form section's layout: b the padding around its content.
class s0_2(@JvmField val b: j0.q1_2)
