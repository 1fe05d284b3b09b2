package sorting

/** Orders items by kind; 7: by their text, ignoring case (nulls last). */
class ItemComparator(@JvmField val kind: Int) : Comparator<Any?> {
    override fun compare(a: Any?, b: Any?): Int = when {
        a == null && b == null -> 0
        a == null -> 1
        b == null -> -1
        else -> text(a).compareTo(text(b), ignoreCase = true)
    }

    /** An item's text: a balance's currency name, else its string form. */
    private fun text(item: Any): String = (item as? app.ui2.BalanceEntry)?.name ?: item.toString()
}
