package app.heap

/** A growable array of ints; the callers keep a max-heap in it, [size] being how many slots are in use. */
class IntHeap(initialCapacity: Int = 10) {
    private var values = IntArray(initialCapacity)

    @JvmField
    var size: Int = 0

    fun get(index: Int): Int {
        if (index >= size) throw IndexOutOfBoundsException("Index $index, size $size")
        return values[index]
    }

    fun set(index: Int, value: Int) {
        if (index >= size) throw IndexOutOfBoundsException("Index $index, size $size")
        values[index] = value
    }

    fun add(value: Int) {
        if (size == values.size) values = values.copyOf(maxOf(1, size * 2))
        values[size++] = value
    }

    /** The value in the last slot in use. */
    fun last(): Int = get(size - 1)

    /** Keeps only the first [newSize] slots in use. */
    fun setSize(newSize: Int) {
        require(newSize in 0..size) { "Size $newSize out of 0..$size" }
        size = newSize
    }
}
