package app.blocks

import app.compose.ComposeNodes
import app.intercom.ui.BlockRenderData

/** One message block drawn on its own: its data, text style and colour come in renderData. */
object BlockContent {
    /**
     * The block of renderData on modifier; onClick runs on a tap, onLinkClick on a link's tap, brush (when set)
     * paints its background. The other arguments are the block's optional settings, handed on as given.
     */
    @JvmStatic
    fun render(
        modifier: app.layout.Modifier2,
        renderData: BlockRenderData,
        selectable: Boolean,
        textColor: Any?,
        isRtl: Boolean,
        onImageClick: Any?,
        onLongClick: Any?,
        fontSize: Long,
        onClick: Function0<*>?,
        suffix: Any?,
        clickable: Boolean,
        onLinkClick: Function1<*, *>?,
        brush: Any?,
        fillWidth: Boolean,
        extra: Any?,
        composer: k1.Composer,
        changed: Int,
        changed1: Int,
        defaults: Int,
    ) {
        ComposeNodes.leaf(composer, 1131, modifier, "block", arrayOf(renderData, onClick, onLinkClick, brush, clickable)) {
            render(modifier, renderData, selectable, textColor, isRtl, onImageClick, onLongClick, fontSize, onClick, suffix,
                clickable, onLinkClick, brush, fillWidth, extra, it, changed or 1, changed1, defaults)
        }
    }
}
