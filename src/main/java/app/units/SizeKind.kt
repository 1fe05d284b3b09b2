package app.units

/** The unit kinds a packed size carries in its upper 32 bits: 0 unspecified, 1 << 32 sp, 2 << 32 em. */
object SizeKind {
    const val UNSPECIFIED = 0L
    const val SP = 1L shl 32
    const val EM = 2L shl 32

    @JvmStatic
    fun areEqual(a: Long, b: Long): Boolean = a == b
}
