package chatheader

import app.chat.state.ChatItem
import app.compose.ComposeNodes

/** The conversation header: shows the chat item and calls onClick when tapped. */
object HeaderComposables {
    @JvmStatic
    fun header(modifier: app.layout.Modifier, onClick: Function0<*>, item: ChatItem, composer: k1.Composer, changed: Int) {
        ComposeNodes.leaf(composer, 1101, modifier, "header", arrayOf(item, onClick)) {
            header(modifier, onClick, item, it, changed or 1)
        }
    }
}
