// Stand-in for Kotlin's coerceIn under the name app.util.RangeUtil: value kept within min and max.
package app.util

object RangeUtil {
    @JvmStatic
    fun clamp(value: Float, min: Float, max: Float): Float = if (value < min) min else if (value > max) max else value
}
