package app.util5

import app.compose.ComposeNodes
import app.format.ItemHandler

/** One item of a section row: a node showing the item; tapping it calls the handler with it. */
object ItemRow {
    @JvmStatic
    fun render(item: Any?, handler: ItemHandler, composer: k1.Composer, changed: Int) {
        ComposeNodes.leaf(composer, 1113, a2.n_2.a, "itemRow", arrayOf(item, handler)) {
            render(item, handler, it, changed or 1)
        }
    }
}
