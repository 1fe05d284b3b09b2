package colorutil

import graphics.ColorValue

/**
 * The colour of a "#RRGGBB" or "#AARRGGBB" code with its alpha scaled by alpha (0..1); a null or
 * unreadable code gives ColorValue.fallback.
 */
fun colorFromHex(hex: String?, alpha: Float): ColorValue {
    if (hex == null) {
        return ColorValue.fallback
    }
    val digits = hex.removePrefix("#")
    val argb = when (digits.length) {
        6 -> digits.toLongOrNull(16)?.let { it or 0xFF000000L }
        8 -> digits.toLongOrNull(16)
        else -> null
    } ?: return ColorValue.fallback
    val baseAlpha = (argb ushr 24) and 0xFF
    val scaledAlpha = (baseAlpha * alpha.coerceIn(0.0f, 1.0f)).toLong().coerceIn(0L, 255L)
    return ColorValue((scaledAlpha shl 24) or (argb and 0xFFFFFFL))
}
