package app.paint

import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color

/** How a text is painted: one colour, or a gradient through several. */
sealed interface Paint

data class SolidPaint(val color: Color) : Paint

data class GradientPaint(val colors: List<Color>, val brush: Brush) : Paint

// One colour paints solid, several make a gradient; no colour at all leaves the colour unspecified.
fun resolvePaint(colors: List<Color>): Paint = when (colors.size) {
    0 -> SolidPaint(Color.Unspecified)
    1 -> SolidPaint(colors[0])
    else -> GradientPaint(colors, Brush.linearGradient(colors))
}
