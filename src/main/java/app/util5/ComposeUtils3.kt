package app.util5

import app.compose.ComposeNodes

/** A labelled block: its label and text, an optional icon, and its content composed inside. */
object ComposeUtils3 {
    @JvmStatic
    fun renderLabeled(
        label: String?, modifier: app.layout.Modifier2, text: String?, iconId: Int?, content: Function2<Any?, Any?, Any?>?,
        composer: k1.Composer, changed: Int, defaults: Int,
    ) {
        ComposeNodes.leaf(composer, 1117, modifier, "labeled", arrayOf(label, text, iconId)) {
            renderLabeled(label, modifier, text, iconId, content, it, changed or 1, defaults)
        }
        content?.invoke(composer, 0)
    }
}
