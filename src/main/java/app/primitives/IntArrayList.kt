package app.primitives

import java.util.AbstractList
import java.util.RandomAccess

/** A fixed-size list of Ints over array[start, end): reads and writes go to the array. */
class IntArrayList(@JvmField val array: IntArray, @JvmField val start: Int, @JvmField val end: Int) :
    AbstractList<Int>(), RandomAccess {
    override val size: Int get() = end - start

    override fun get(index: Int): Int {
        if (index < 0 || index >= size) throw IndexOutOfBoundsException("index $index, size $size")
        return array[start + index]
    }

    override fun set(index: Int, element: Int): Int {
        val old = get(index)
        array[start + index] = element
        return old
    }
}
