package app.intercom.ui2

import app.compose.ComposeNodes

/** The footer under a prompt: a title line and a subtitle line. */
object PromptFooter {
    @JvmStatic
    fun promptFooter(changed: Int, modifier: app.layout.Modifier, title: String, subtitle: String, composer: k1.Composer) {
        ComposeNodes.leaf(composer, 1110, modifier, "promptFooter", arrayOf(title, subtitle)) {
            promptFooter(changed or 1, modifier, title, subtitle, it)
        }
    }
}
