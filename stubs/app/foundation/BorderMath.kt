// Stand-in for Compose foundation's border radius helper under the name app.foundation.BorderMath (AAR-only): a
// corner radius (x, y packed) shrunk by the border width, never below 0.
package app.foundation

object BorderMath {
    @JvmStatic
    fun shrinkRadius(width: Float, radius: Long): Long {
        val x = Math.max(0f, Float.fromBits((radius shr 32).toInt()) - width)
        val y = Math.max(0f, Float.fromBits((radius and 0xffffffffL).toInt()) - width)
        return (x.toRawBits().toLong() shl 32) or (y.toRawBits().toLong() and 0xffffffffL)
    }
}
