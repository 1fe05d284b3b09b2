package varint

import java.nio.ByteBuffer

/** Big-endian base-128 integers: 7 bits a byte, the top bit set on all bytes but the last. */
object VarInt {
    /** Reads one from buffer's position; at most 5 bytes and a non-negative int. */
    @JvmStatic
    @Throws(InvalidVarIntException::class, TruncatedVarIntException::class)
    fun read(buffer: ByteBuffer): Int {
        var result = 0L
        for (count in 0 until 5) {
            if (!buffer.hasRemaining()) {
                throw TruncatedVarIntException()
            }
            val b = buffer.get().toInt() and 0xff
            result = (result shl 7) or (b and 0x7f).toLong()
            if (result > Int.MAX_VALUE) {
                throw InvalidVarIntException()
            }
            if (b and 0x80 == 0) {
                return result.toInt()
            }
        }
        throw InvalidVarIntException()
    }
}
