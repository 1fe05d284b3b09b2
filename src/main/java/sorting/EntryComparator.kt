package sorting

import help.ItemEntry

/** Orders customer-center options; kind 27 by what they do, in ItemActionType's order. */
class EntryComparator(@JvmField val kind: Int) : Comparator<ItemEntry> {
    override fun compare(a: ItemEntry, b: ItemEntry): Int = a.type.ordinal.compareTo(b.type.ordinal)
}
