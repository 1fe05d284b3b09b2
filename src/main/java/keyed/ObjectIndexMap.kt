package keyed

/** Maps keys to int values; findKeyIndex gives a key's slot, values[slot] its value. */
class ObjectIndexMap<K>(capacity: Int) {
    private val slots = HashMap<K, Int>(Math.max(capacity, 1))

    @JvmField
    var values = IntArray(capacity)

    private var size = 0

    /** Maps key to value. */
    fun put(value: Int, key: K) {
        val slot = slots[key]
        if (slot != null) {
            values[slot] = value
            return
        }
        if (size == values.size) {
            values = values.copyOf(Math.max(4, size * 2))
        }
        slots[key] = size
        values[size] = value
        size++
    }

    /** The slot of key, or -1. */
    fun findKeyIndex(key: K): Int = slots[key] ?: -1
}
