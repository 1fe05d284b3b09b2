// Stand-in for Compose UI's Color (AAR-only): an sRGB colour kept as ARGB bits.
package androidx.compose.ui.graphics

@JvmInline
value class Color(val value: Long) {
    val alpha: Float get() = ((value shr 24) and 0xff) / 255f
    val red: Float get() = ((value shr 16) and 0xff) / 255f
    val green: Float get() = ((value shr 8) and 0xff) / 255f
    val blue: Float get() = (value and 0xff) / 255f

    fun copy(alpha: Float = this.alpha): Color =
        Color(((Math.round(alpha * 255).toLong() and 0xff) shl 24) or (value and 0xffffff))

    fun toArgb(): Int = value.toInt()

    companion object {
        val Black: Color = Color(0xff000000L)
        val White: Color = Color(0xffffffffL)
        val Transparent: Color = Color(0L)
        // No colour given: the reader falls back to its default.
        val Unspecified: Color = Color(0x100000000L)
        // Short names the code reads: b is black, e is white, i is transparent.
        val b: Color get() = Black
        val e: Color get() = White
        val i: Color get() = Transparent
    }
}

fun Color(color: Int): Color = Color(color.toLong() and 0xffffffffL)

/** The colour as an ARGB int (the top-level form of Color.toArgb). */
fun toArgb(color: Color): Int = color.toArgb()

/** Relative luminance (0 for black, 1 for white) of the sRGB colour, from its linear channels. */
fun Color.luminance(): Float {
    fun linear(c: Float): Double = if (c <= 0.04045f) c / 12.92 else Math.pow((c + 0.055) / 1.055, 2.4)
    return (0.2126 * linear(red) + 0.7152 * linear(green) + 0.0722 * linear(blue)).toFloat()
}
