package collection

/**
 * A growable array of nodes: items holds them from 0 to size - 1 (the array given, of the node type it was made
 * with); it doubles when full.
 */
class NodeVector(items: Array<*>) {
    @Suppress("UNCHECKED_CAST")
    @JvmField
    var items: Array<Any?> = items as Array<Any?>

    @JvmField
    var size: Int = 0

    fun add(element: Any?) {
        if (size == items.size) items = items.copyOf(maxOf(16, items.size * 2))
        items[size++] = element
    }

    fun clear() {
        java.util.Arrays.fill(items, 0, size, null)
        size = 0
    }
}
