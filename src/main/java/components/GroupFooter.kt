package components

import app.compose.ComposeNodes
import messenger.BubbleStyle

/** The footer under a group of message bubbles, in the group's style; onClick gets the tapped part. */
object GroupFooter {
    @JvmStatic
    fun groupFooter(modifier: app.layout.Modifier, style: BubbleStyle, onClick: Function1<*, *>, composer: k1.Composer, changed: Int) {
        ComposeNodes.leaf(composer, 1104, modifier, "groupFooter", arrayOf(style, onClick)) {
            groupFooter(modifier, style, onClick, it, changed or 1)
        }
    }
}
