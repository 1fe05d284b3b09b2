package mz

// A ticket form's description block: b its text.
class y0_2(@JvmField val b: String)
