package app.purchases

/** Holds the tracker (b) that decides which job may run a block at a time. */
class w1_2(@JvmField val b: Any?)
