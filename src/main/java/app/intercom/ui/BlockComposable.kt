package app.intercom.ui

import app.intercom.ui2.BlockStyle
import blocks.render.BlockRenderUtils

/** Shows a conversation event: the record's block, in the default text colour. */
object BlockComposable {
    @JvmStatic
    fun render(
        modifier: a2.q,
        record: EventRecord,
        style: BlockStyle,
        showPermission: Boolean,
        onCount: Function1<*, *>,
        onEdit: Function1<*, *>,
        composer: k1.g0_2,
        changed: Int
    ) {
        BlockRenderUtils.renderBlockView(record.block, h2.v.j, modifier, null, composer, changed, 0)
    }
}
