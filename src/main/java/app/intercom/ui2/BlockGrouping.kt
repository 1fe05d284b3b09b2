package app.intercom.ui2

import io.intercom.android.sdk.blocks.lib.BlockType
import io.intercom.android.sdk.blocks.lib.models.Block

/** How a part's blocks are laid out together: a run of images side by side, every other block alone. */
object BlockGrouping {
    /** The blocks in order as groups (lists of blocks): consecutive image blocks share one group. */
    @JvmStatic
    fun group(blocks: List<Block>): List<List<Block>> {
        val groups = ArrayList<MutableList<Block>>()
        for (block in blocks) {
            val last = groups.lastOrNull()
            if (block.type == BlockType.IMAGE && last != null && last.last().type == BlockType.IMAGE) {
                last.add(block)
            } else {
                groups.add(mutableListOf(block))
            }
        }
        return groups
    }
}
