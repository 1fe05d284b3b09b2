package app.compose2

import app.compose.ComposeNodes
import app.intercom.ui2.BlockStyle

/**
 * Draws a group of a part's blocks side by side (composable, given the group, a brush, the composer and flags),
 * in blockStyle's shape: onClick runs on a tap, onLinkClick on a link's tap.
 */
class ActionHandler(
    private val blockStyle: BlockStyle,
    private val onClick: Function0<*>?,
    private val onLinkClick: Function1<*, *>?,
) : Function4<Any?, Any?, Any?, Any?, Any?> {
    override fun invoke(group: Any?, brush: Any?, composer: Any?, changed: Any?): Any? {
        ComposeNodes.leaf(composer as k1.Composer, 1133, app.layout.ModifierCompanion.instance, "block_group",
            arrayOf(group, blockStyle.shape, brush, onClick, onLinkClick)) { invoke(group, brush, it, changed) }
        return Unit
    }
}
