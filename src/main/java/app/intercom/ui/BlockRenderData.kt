package app.intercom.ui

import app.sntp.Color
import io.intercom.android.sdk.blocks.lib.BlockType
import io.intercom.android.sdk.blocks.lib.models.Block
import o3.FontWeight
import app.util5.sp

/**
 * textColor is not used when choosing a style in resolveTextStyle.
 */
data class BlockRenderData(
    val block: Block,
    val textColor: Color? = null,
    val headingTextStyle: BlockRenderTextStyle = BlockRenderTextStyle(
        fontSize = 48.sp,
        fontWeight = FontWeight.Bold,
        lineHeight = 56.sp,
    ),
    val subHeadingTextStyle: BlockRenderTextStyle = BlockRenderTextStyle(
        fontSize = 36.sp,
        fontWeight = FontWeight.k,
        lineHeight = 44.sp,
    ),
    val paragraphTextStyle: BlockRenderTextStyle = BlockRenderTextStyle.DEFAULT,
) {
    /**
     * Only HEADING, SUBHEADING and PARAGRAPH use the configurable styles. Every other block type
     * gets DEFAULT, whatever paragraphTextStyle holds.
     */
    fun resolveTextStyle(): BlockRenderTextStyle {
        return when (block.type) {
            BlockType.HEADING,
            -> headingTextStyle

            BlockType.SUBHEADING,
            -> subHeadingTextStyle

            BlockType.PARAGRAPH,
            -> paragraphTextStyle

            else -> BlockRenderTextStyle.DEFAULT
        }
    }
}
