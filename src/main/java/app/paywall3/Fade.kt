/*
 * Holds a highlight color with its animation spec and exposes that color as a solid brush.
 */
package app.paywall3

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.SolidColor
import b0.g0_2 as ShimmerAnimationSpec

data class Fade(
    val highlightColor: Color,
    val animationSpec: ShimmerAnimationSpec,
) {
    val highlightBrush = SolidColor(highlightColor)
}
