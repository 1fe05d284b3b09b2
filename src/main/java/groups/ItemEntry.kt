package groups

/** One entry of a group and what it costs. */
class ItemEntry(@JvmField val cost: Int)
