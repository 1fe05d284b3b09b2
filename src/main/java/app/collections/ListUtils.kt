package app.collections

object ListUtils {
    /** The lists' elements in one list, in order. */
    @JvmStatic
    fun flatten(lists: Array<List<*>>): List<Any?> = lists.flatMap { it }

    /** The ints of the list, in order. */
    @JvmStatic
    fun toIntArray(list: List<Int>): IntArray = list.toIntArray()

    // A list holding item alone.
    @JvmStatic
    fun <T> singleItemList(item: T): List<T> = java.util.Collections.singletonList(item)
}
