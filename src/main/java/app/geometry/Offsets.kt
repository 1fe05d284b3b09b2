package app.geometry

/** Offsets packed in a Long: x as float bits in the high 32 bits, y in the low 32 bits. */
object Offsets {
    @JvmStatic
    fun pack(x: Float, y: Float): Long =
        (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)

    @JvmStatic
    fun x(offset: Long): Float = Float.fromBits((offset shr 32).toInt())

    @JvmStatic
    fun y(offset: Long): Float = Float.fromBits((offset and 0xffffffffL).toInt())

    /** The sum of two offsets, axis by axis. */
    @JvmStatic
    fun add(a: Long, b: Long): Long = pack(x(a) + x(b), y(a) + y(b))
}
