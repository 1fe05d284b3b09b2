package shared

import androidx.compose.ui.graphics.Color

/** The brush text is painted with, by kind: 20 a solid brush of the colour (none: the text's own colour). */
class ColorStyleBrushProvider(private val color: Color?, private val kind: Int) : () -> Color? {
    override fun invoke(): Color? = when (kind) {
        20 -> color
        else -> throw IllegalStateException("Unknown brush kind $kind")
    }
}
