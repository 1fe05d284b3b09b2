/*
 * Presents a ShortArray as a read-only collection of UShort, with elements wrapped by
 * ArrayIterator and membership tested on raw Short values.
 */
package app.result2

import iteration.ArrayIterator

class UShortArray(val storage: ShortArray) : Collection<UShort> {

    override fun contains(element: UShort): Boolean {
        return storage.contains(element.value)
    }

    override fun containsAll(elements: Collection<UShort>): Boolean {
        // Elements that are not UShort, such as ones slipped in through unchecked casts, give
        // false instead of throwing. An empty argument gives true.
        return (elements as Collection<*>).all { it is UShort && contains(it) }
    }

    override fun isEmpty(): Boolean = storage.size == 0

    @Suppress("UNCHECKED_CAST")
    override fun iterator(): Iterator<UShort> {
        return ArrayIterator(storage, 6) as Iterator<UShort>
    }

    override val size: Int
        get() = storage.size

    override fun equals(other: Any?): Boolean {
        if (other !is UShortArray) return false
        // Compares the backing arrays by identity.
        return storage.equals(other.storage)
    }

    override fun hashCode(): Int = storage.contentHashCode()

    override fun toString() = "UShortArray(storage=${storage.contentToString()})"
}
