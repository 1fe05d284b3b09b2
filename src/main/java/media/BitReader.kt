package media

/** Reads big-endian bit fields from the first [limit] bytes of [data]. */
class BitReader(@JvmField val limit: Int, @JvmField val data: ByteArray) {
    private var bitPosition = 0

    /** Moves to the given byte. */
    fun setPosition(bytePosition: Int) {
        bitPosition = bytePosition * 8
    }

    fun skipBits(count: Int) {
        bitPosition += count
    }

    /** The next count bits (at most 32) as an int, most significant first. */
    fun readBits(count: Int): Int {
        var value = 0
        repeat(count) {
            val byte = data[bitPosition / 8].toInt() and 0xff
            val bit = (byte shr (7 - bitPosition % 8)) and 1
            value = (value shl 1) or bit
            bitPosition++
        }
        return value
    }
}
