/*
 * Holds a colour, padding, shape and an optional border brush as one value-compared style.
 */
package app.intercom.ui2

import androidx.compose.ui.graphics.Color
import app.coroutine2.ComposeBrush
import shapes.Shape
import spacing.PaddingSpec

data class BubbleStyle(
    val color: Color,
    val padding: PaddingSpec,
    val shape: Shape,
    val borderStroke: ComposeBrush?,
)
