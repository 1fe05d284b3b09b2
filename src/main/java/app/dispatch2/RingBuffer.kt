package app.dispatch2

/** A growing ring of bytes: count bytes wait from head on; take removes them in order. */
class RingBuffer {
    @JvmField var data = ByteArray(8192)
    @JvmField var head = 0
    @JvmField var count = 0

    fun append(bytes: ByteArray) {
        if (count + bytes.size > data.size) {
            var size = data.size
            while (size < count + bytes.size) size *= 2
            val grown = ByteArray(size)
            for (i in 0 until count) grown[i] = data[(head + i) % data.size]
            data = grown
            head = 0
        }
        for (i in bytes.indices) data[(head + count + i) % data.size] = bytes[i]
        count += bytes.size
    }

    /** The next n bytes (at most count), or null when n is not positive. */
    fun take(n: Int): ByteArray? {
        val size = minOf(n, count)
        if (size <= 0) return null
        val out = ByteArray(size)
        for (i in 0 until size) out[i] = data[(head + i) % data.size]
        head = (head + size) % data.size
        count -= size
        return out
    }
}
