// Stand-in for Compose UI's Color helpers under the name app.graphics.ColorOps (AAR-only): colours as ARGB in the
// high 32 bits of a Long.
package app.graphics

object ColorOps {
    /** Black. */
    @JvmField
    val DEFAULT_COLOR: Long = 0xff000000L shl 32

    @JvmStatic
    fun withAlpha(alpha: Float, color: Long): Long {
        val argb = (color ushr 32).toInt()
        val a = Math.round(alpha.coerceIn(0f, 1f) * 255f)
        return ((argb and 0x00ffffff) or (a shl 24)).toLong() and 0xffffffffL shl 32
    }
}
