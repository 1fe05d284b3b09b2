/*
 * A set whose storage depends on its size: nothing when empty, the bare element for one, an array
 * for two to four, and a LinkedHashSet from five on. count decides which shape elements holds, so
 * the two must always change together. Each method branches on count first, equality uses equals,
 * and insertion order is kept in every shape.
 */
package app.filter

import app.iterators.ArrayElementIterator
import java.util.AbstractSet
import java.util.Collections

class SmallSet : AbstractSet<Any?>() {

    // Holds a single element, an array for up to four elements, or a set beyond that.
    var elements: Any? = null

    var count = 0

    override val size: Int get() = count

    /**
     * Adding a fifth distinct value copies the four array entries into a linked set together with
     * the new value, and count becomes 5. A duplicate returns false and leaves count unchanged.
     */
    override fun add(element: Any?): Boolean {
        val current = count
        val data = elements

        if (current == 0) {
            elements = element
        } else if (current == 1) {
            if (data == element) return false
            elements = arrayOf(elements, element)
        } else {
            if (current < 5) {
                val array = data as Array<Any?>
                if (array.contains(element)) return false

                val grown: Any? = if (count == 4) {
                    val set = linkedSetOf(*array).also { it.add(element) }
                    set
                } else {
                    val copy = array.copyOf(count + 1)
                    copy[copy.size - 1] = element
                    copy
                }
                elements = grown
            } else {
                if (!(data as MutableSet<Any?>).add(element)) return false
            }
        }
        count++
        return true
    }

    override fun clear() {
        elements = null
        count = 0
    }

    override fun contains(element: Any?): Boolean {
        val current = count
        if (current == 0) return false
        if (current == 1) return elements == element
        val data = elements
        return if (current < 5) (data as Array<Any?>).contains(element)
        else (data as Set<*>).contains(element)
    }

    /**
     * A single element is iterated through EventRecord, two to four through the array, and larger
     * sets through the set's own iterator.
     */
    override fun iterator(): MutableIterator<Any?> {
        val current = count
        if (current == 0) return Collections.emptySet<Any?>().iterator()
        val data = elements
        if (current == 1) {
            return EventRecord(data, 0)
        }
        return if (current < 5) ArrayElementIterator(data as Array<Any?>)
        else (data as MutableSet<Any?>).iterator()
    }

    companion object {
        const val EMPTY = 0
    }
}
