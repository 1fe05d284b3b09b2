// Stand-in for AndroidX collection's object list (AAR-only): a growable array whose backing content and size
// are read directly.
package objlist

class ObjectVector {
    @JvmField
    var content: Array<Any?> = arrayOfNulls(16)

    @JvmField
    var size: Int = 0

    fun add(element: Any?) {
        if (size == content.size) {
            content = content.copyOf(size * 2)
        }
        content[size++] = element
    }

    fun remove(element: Any?): Boolean {
        for (index in 0 until size) {
            if (content[index] == element) {
                System.arraycopy(content, index + 1, content, index, size - index - 1)
                content[--size] = null
                return true
            }
        }
        return false
    }
}
