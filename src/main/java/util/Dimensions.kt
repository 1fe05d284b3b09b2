package util

/** A target side in pixels; a side with no bound never limits the decode, whatever the scale. */
object Dimensions {
    @JvmStatic
    fun toPx(side: Int?, scale: Enum<*>): Int = side ?: Int.MAX_VALUE

    /** dp density-independent pixels in pixels for context's screen, rounded. */
    @JvmStatic
    fun dpToPx(dp: Float, context: android.content.Context): Int = Math.round(dp * context.resources.displayMetrics.density)
}
