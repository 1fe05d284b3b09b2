package app.collections

object ListUtils {
    /** The lists' elements in one list, in order. */
    @JvmStatic
    fun flatten(lists: Array<List<*>>): List<Any?> = lists.flatMap { it }
}
