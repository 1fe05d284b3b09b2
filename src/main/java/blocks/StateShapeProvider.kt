package blocks

import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape

/** A content block's shape, by kind: 16 the shape its state holds, a rectangle when none is set. */
class StateShapeProvider(private val state: ContentBlockState, private val kind: Int) : () -> Shape {
    override fun invoke(): Shape = when (kind) {
        16 -> state.shape.value ?: RectangleShape
        else -> throw IllegalStateException("Unknown shape provider kind $kind")
    }
}
