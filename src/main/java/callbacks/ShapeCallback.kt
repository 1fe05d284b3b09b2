/*
 * Adds one style to the modifier it is given, drawn in the shape the state holds when invoked; the
 * style must be the type its kind expects, or the cast throws.
 */
package callbacks

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import styles.Shadow

/** Draws a style in the shape the state holds, by kind: 3 a shadow, 4 a background colour, 5 a border. */
class ShapeCallback(private val shape: State<Shape>, private val kind: Int) : (Modifier, Any) -> Modifier {
    override fun invoke(modifier: Modifier, style: Any): Modifier = when (kind) {
        // The radius becomes the elevation in Dp, and one colour serves as both the ambient and
        // the spot colour, with no clipping.
        3 -> (style as Shadow).let { modifier.shadow(Dp(it.radius.toFloat()), shape.value, false, it.color, it.color) }
        4 -> modifier.background(style as Color, shape.value)
        5 -> modifier.border(style as BorderStroke, shape.value)
        else -> throw IllegalStateException("Unknown shape callback kind $kind")
    }
}
