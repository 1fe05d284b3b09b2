package app.lists

import app.compose.ComposeNodes

/** A row of list items in the list's state, aligned vertically; each item's content composed inside. */
object AspectRatioModifiers {
    @JvmStatic
    fun renderItems(
        modifier: app.layout.Modifier2, item: ListItem?, state: ListState?, alignment: app.layout.VerticalAlignment?,
        itemChanged: Int, itemDefaults: Int, content: u1.ComposableLambda?, composer: k1.Composer, changed: Int,
    ) {
        ComposeNodes.leaf(composer, 1120, modifier, "listItems", arrayOf(item, state, alignment)) {
            renderItems(modifier, item, state, alignment, itemChanged, itemDefaults, content, it, changed or 1)
        }
    }
}
