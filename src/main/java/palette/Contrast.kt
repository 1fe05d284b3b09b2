package palette

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.luminance

/** The contrast a colour needs against a white background (WCAG's 3:1 for borders and large text). */
private const val MIN_CONTRAST = 3.0

/** This colour's contrast ratio against white. */
private fun Color.contrastOnWhite(): Double = 1.05 / (luminance() + 0.05)

/** Whether this colour stands out enough against a white background. */
fun Color.hasSufficientContrast(): Boolean = contrastOnWhite() >= MIN_CONTRAST

/** This colour darkened, in steps of 10%, until it stands out enough against white. */
fun Color.withSufficientContrast(): Color {
    var color = this
    while (!color.hasSufficientContrast()) {
        val argb = color.toArgb()
        fun darker(shift: Int): Int = ((((argb shr shift) and 0xff) * 9) / 10) shl shift
        color = Color((argb and 0xff000000.toInt()) or darker(16) or darker(8) or darker(0))
    }
    return color
}
