package app.plugin.callback

/** An array list over content whose first size slots are used; it doubles when full. */
class GrowableVector<T>(@JvmField var content: Array<T?>) {
    @JvmField
    var size = 0

    fun add(element: T) {
        if (size == content.size) {
            content = content.copyOf(Math.max(4, size * 2))
        }
        content[size++] = element
    }
}
