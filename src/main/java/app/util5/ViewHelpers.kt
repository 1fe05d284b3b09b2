package app.util5

import app.compose.ComposeNodes

/** An event card in its shape; onClick when tapped, with its content composed inside. */
object ViewHelpers {
    @JvmStatic
    fun renderEvent(
        event: app.events.Event?, shape: app.shapes.Shape?, modifier: app.layout.Modifier2, onClick: Function0<*>?,
        content: Function2<Any?, Any?, Any?>?, composer: k1.Composer, changed: Int, defaults: Int,
    ) {
        ComposeNodes.leaf(composer, 1119, modifier, "event", arrayOf(event, shape, onClick)) {
            renderEvent(event, shape, modifier, onClick, content, it, changed or 1, defaults)
        }
        content?.invoke(composer, 0)
    }
}
