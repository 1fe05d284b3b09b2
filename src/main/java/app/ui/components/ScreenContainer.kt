package app.ui.components

import app.actions.ItemActions
import app.checkout.ContentSlot
import app.offers.ItemSource

/**
 * A paywall container on screen: it composes its content (the composable lambda, called with the composer) inside
 * the slot's box; the defaults mask marks which optional arguments the caller left out.
 */
object ScreenContainer {
    @JvmStatic
    fun show(
        slot: ContentSlot,
        source: ItemSource,
        content: (Any?, Any?) -> Any?,
        modifier: Any?,
        onClick: Any?,
        enabled: Boolean,
        selected: Any?,
        onEvent: Any?,
        actions: ItemActions?,
        composer: k1.Composer,
        changed: Int,
        defaults: Int,
    ) {
        content(composer, 0)
    }
}
