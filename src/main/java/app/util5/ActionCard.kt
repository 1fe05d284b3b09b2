package app.util5

import androidx.compose.material3.Card
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.actions.ItemActions
import handlers.ItemClickHandler

/**
 * An item's card: its leading content, the item's text and its trailing content, one under another, in the style
 * given; tapping the card runs onClick, and only while it is not selected.
 */
@Composable
fun ActionCard(
    item: Any?,
    itemActions: ItemActions,
    style: a3.w0_2,
    modifier: Modifier,
    onClick: () -> Unit,
    selected: Boolean,
    leading: (@Composable () -> Unit)?,
    trailing: (@Composable () -> Unit)?,
    handler: ItemClickHandler,
) {
    Card(onClick = onClick, modifier = modifier, enabled = !selected) {
        leading?.invoke()
        if (item != null) Text(item.toString())
        trailing?.invoke()
    }
}
