// Stand-in for the media library's parsable byte array (media.ParsableBytes, AAR-only): big-endian reads from data at a
// position; reset(limit) starts again at 0 with that many bytes readable.
package media

class ParsableBytes(size: Int) {
    @JvmField
    var data: ByteArray = ByteArray(size)
    private var position = 0
    private var limit = size

    fun reset(limit: Int) {
        if (data.size < limit) data = ByteArray(limit)
        this.limit = limit
        position = 0
    }

    fun readUnsignedInt(): Long = readInt().toLong() and 0xFFFFFFFFL

    fun readInt(): Int {
        var value = 0
        repeat(4) { value = (value shl 8) or (data[position++].toInt() and 0xFF) }
        return value
    }

    /** A 64-bit value that must fit a signed long. */
    fun readUnsignedLongToLong(): Long {
        var value = 0L
        repeat(8) { value = (value shl 8) or (data[position++].toLong() and 0xFF) }
        if (value < 0) throw IllegalStateException("Top bit not zero: $value")
        return value
    }
}
