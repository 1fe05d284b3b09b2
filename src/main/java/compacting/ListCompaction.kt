package compacting

/** Keeps lists small: none and one element need no array of their own. */
object ListCompaction {
    @JvmStatic
    fun <T> compact(list: ArrayList<T>): List<T> = when (list.size) {
        0 -> emptyList()
        1 -> listOf(list[0])
        else -> {
            list.trimToSize()
            list
        }
    }
}
