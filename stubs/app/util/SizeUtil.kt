// Stand-in for Compose UI's IntSize-to-Size conversion under the name app.util.SizeUtil (AAR-only): whole-pixel width
// and height (packed ints) become float width and height (packed float bits).
package app.util

object SizeUtil {
    @JvmStatic
    fun toSize(intSize: Long): Long {
        val w = (intSize shr 32).toInt().toFloat()
        val h = (intSize and 0xffffffffL).toInt().toFloat()
        return (w.toRawBits().toLong() shl 32) or (h.toRawBits().toLong() and 0xffffffffL)
    }
}
