package app.stack

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.actions.ItemActions
import app.offers.ItemSource

/**
 * A stack's children: the content, inside a box with the outer modifier (size and place) and one with the inner
 * modifier (decoration, padding and insets). The insets are the window's, which the inner modifier already pads by.
 */
@Composable
fun StackChildren(
    state: BlockState,
    insets: WindowInsets,
    onEvent: (() -> Unit)?,
    itemSource: ItemSource,
    content: @Composable () -> Unit,
    actions: ItemActions,
    outerModifier: Modifier,
    innerModifier: Modifier,
) {
    Box(outerModifier) {
        Box(innerModifier) {
            content()
        }
    }
}
