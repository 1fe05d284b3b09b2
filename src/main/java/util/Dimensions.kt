package util

/** A target side in pixels; a side with no bound never limits the decode, whatever the scale. */
object Dimensions {
    @JvmStatic
    fun toPx(side: Int?, scale: Enum<*>): Int = side ?: Int.MAX_VALUE
}
