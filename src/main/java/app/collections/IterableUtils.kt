package app.collections

object IterableUtils {
    @JvmStatic
    fun includes(items: Iterable<*>, element: Any?): Boolean {
        if (items is Collection<*>) return items.contains(element)
        for (item in items) {
            if (item == element) return true
        }
        return false
    }

    /** The elements of items, in order, in a new list. */
    @JvmStatic
    fun <T> collect(items: Iterable<T>): List<T> {
        val list = ArrayList<T>()
        for (item in items) list.add(item)
        return list
    }
}
