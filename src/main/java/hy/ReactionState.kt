package hy

// The reactions row under a help article: a 0 when the row is shown (a view visibility), b the reaction picked
// (-1 none), c 0 when the related items are shown under it.
class ReactionState(@JvmField val a: Int, @JvmField val b: Int, @JvmField val c: Int)
