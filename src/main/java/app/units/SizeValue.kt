package app.units

/** Packed sizes: unit kind in the upper 32 bits, the float's bits in the lower 32. UNSPECIFIED is kind 0 with NaN. */
object SizeValue {
    const val UNSPECIFIED: Long = 0x7FC00000L
}
