package app.util5

/** Number helpers. */
object MathUtils {
    /** value kept within min..max. */
    @JvmStatic
    fun clamp(value: Float, min: Float, max: Float): Float = value.coerceIn(min, max)
}
