package app.util5

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import app.checkout.ContentSlot
import app.decoration.Border
import app.layout.ItemLayout
import app.offers.ItemSource
import app.stack.BlockState

/** The state a paywall stack is drawn with, kept while the slot stays the same. */
@Composable
fun rememberBlockState(slot: ContentSlot, itemSource: ItemSource): BlockState = remember(slot) { BlockState.of(slot) }

/** Sized as the layout says; no layout keeps the modifier. */
fun Modifier.withSize(size: ItemLayout?): Modifier = if (size == null) this else applySize(size)

/** Kept within the layout's size; no layout keeps the modifier. */
fun Modifier.fitSize(size: ItemLayout?): Modifier = if (size == null) this else sizeConstraint(size)

/** The content in a box drawn with the border (none: no border) along the shape. */
@Composable
fun BorderedBox(
    itemSource: ItemSource,
    border: Border?,
    modifier: Modifier = Modifier,
    shape: Shape = RectangleShape,
    content: @Composable () -> Unit,
) {
    val bordered = if (border == null) modifier else modifier.border(border.width, border.color, shape)
    Box(bordered) {
        content()
    }
}
