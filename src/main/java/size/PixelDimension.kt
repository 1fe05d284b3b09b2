package size

/** A side of px pixels. */
data class PixelDimension(@JvmField val px: Int) : Dimension()
