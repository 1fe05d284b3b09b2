package app.util5

/** Helpers the app's screens share. */
object SharedHelpers {
    /** A whole-pixel size (two ints packed in a long, width high) as a size of two floats packed the same way. */
    @JvmStatic
    fun pack(intSize: Long): Long {
        val width = (intSize shr 32).toInt().toFloat()
        val height = intSize.toInt().toFloat()
        return (width.toRawBits().toLong() shl 32) or (height.toRawBits().toLong() and 0xFFFFFFFFL)
    }
}
