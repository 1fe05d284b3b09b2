package media

/**
 * Reads big-endian values from a byte array between [position] and [limit]. reset reuses the
 * array when it is big enough.
 */
class ByteReader @JvmOverloads constructor(@JvmField var data: ByteArray = ByteArray(0)) {
    @JvmField
    var position = 0

    @JvmField
    var limit = data.size

    /** Room for size bytes (a new array only when the old one is too small); position 0, limit size. */
    fun reset(size: Int) {
        if (data.size < size) {
            data = ByteArray(size)
        }
        position = 0
        limit = size
    }

    /** Reads from bytes up to limit, from position 0. */
    fun reset(limit: Int, bytes: ByteArray) {
        data = bytes
        position = 0
        this.limit = limit
    }

    fun setPosition(position: Int) {
        this.position = position
    }

    fun bytesLeft(): Int = limit - position

    fun readUnsignedByte(): Int = data[position++].toInt() and 0xff

    /** Four bytes as a big-endian int. */
    fun readInt(): Int {
        val value = (data[position].toInt() and 0xff shl 24) or (data[position + 1].toInt() and 0xff shl 16) or
            (data[position + 2].toInt() and 0xff shl 8) or (data[position + 3].toInt() and 0xff)
        position += 4
        return value
    }

    fun skipBytes(count: Int) {
        position += count
    }

    fun readBytes(target: ByteArray, offset: Int, count: Int) {
        System.arraycopy(data, position, target, offset, count)
        position += count
    }
}
