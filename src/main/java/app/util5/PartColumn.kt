package app.util5

import app.intercom.ui2.BlockStyle

/** A part's blocks as one column: the header first when shown, then each group of blocks. */
object PartColumn {
    /**
     * groups are lists of blocks: a group of one block is drawn by blockContent (given the block and no brush),
     * a larger one by groupContent (given the group and no brush); header is drawn first when showHeader.
     */
    @JvmStatic
    fun render(
        groups: List<*>,
        blockStyle: BlockStyle,
        showHeader: Boolean,
        header: u1.ComposableLambda,
        groupContent: u1.ComposableLambda,
        blockContent: u1.ComposableLambda,
        modifier: app.layout.Modifier2?,
        composer: k1.Composer,
        changed: Int,
    ) {
        if (showHeader) {
            header.invoke(composer, 0)
        }
        for (group in groups) {
            val blocks = group as List<*>
            if (blocks.size == 1) {
                blockContent.invoke(blocks[0], null, composer, 0)
            } else {
                groupContent.invoke(blocks, null, composer, 0)
            }
        }
    }
}
