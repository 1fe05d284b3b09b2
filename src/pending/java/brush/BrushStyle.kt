/*
 * Foreground style that paints with a shader brush, so its solid color stays unspecified.
 */
package brush

import graphics.Brush
import graphics.Color
import graphics.ShaderBrush

data class BrushStyle(
    val value: ShaderBrush,
    override val alpha: Float
) : ForegroundStyle {
    override val color: Color
        get() = Color.Unspecified

    override val brush: Brush
        get() = value
}
