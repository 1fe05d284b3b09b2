package groups

/** Entries with an offset added to their average cost. */
class ItemGroup(@JvmField val entries: List<ItemEntry>, @JvmField val offset: Int)
