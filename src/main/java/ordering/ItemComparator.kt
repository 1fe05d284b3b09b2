package ordering

import dash.Item

/** Orders items by kind; kind 21 orders base URLs by priority, preferred (lowest) first. */
class ItemComparator(@JvmField val kind: Int) : Comparator<Any?> {
    override fun compare(first: Any?, second: Any?): Int = when (kind) {
        21 -> (first as Item).priority.compareTo((second as Item).priority)
        else -> throw IllegalStateException("Unknown comparator kind $kind")
    }
}
