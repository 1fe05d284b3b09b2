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
}
