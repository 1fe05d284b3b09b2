// Stand-in for Compose UI's Size helpers under the name app.geometry.SizeMath (AAR-only): sizes are packed in a Long
// (width float bits high, height low).
package app.geometry

object SizeMath {
    @JvmStatic
    fun minDimension(size: Long): Float =
        Math.min(Math.abs(Float.fromBits((size shr 32).toInt())), Math.abs(Float.fromBits((size and 0xffffffffL).toInt())))
}
