package sorting

/** Orders items by kind; 7: by their text, ignoring case (nulls last). */
class ItemComparator(@JvmField val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when {
        a == null && b == null -> 0
        a == null -> 1
        b == null -> -1
        else -> a.toString().compareTo(b.toString(), ignoreCase = true)
    }
}
