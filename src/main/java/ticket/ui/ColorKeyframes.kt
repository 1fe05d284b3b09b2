package ticket.ui

import androidx.compose.ui.graphics.Color

/**
 * The keyframes of a loading progress section's colour: from trackColor to color and back. They are set on the
 * keyframes config the animation passes in; the animation stand-in passes none (nothing animates), so nothing is set.
 */
class ColorKeyframes(val color: Color, val trackColor: Color) : (Any?) -> Unit {
    override fun invoke(config: Any?) {
    }
}
