package modifiers

import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.with

/** Applies a value along the current shape: kind 12 a shadow, kind 13 a background. */
class ShapedModifier(private val shape: State<Shape>, private val kind: Int) : (Modifier, Any) -> Modifier {
    override fun invoke(modifier: Modifier, value: Any): Modifier = when (kind) {
        12 -> modifier.with("shadow", value, shape.value)
        13 -> modifier.with("background", value, shape.value)
        else -> error("unknown kind $kind")
    }
}
