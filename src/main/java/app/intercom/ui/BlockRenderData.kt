/*
 * Pairs a content block with an optional text colour and three text styles, and returns the style
 * that matches the block's type. The heading style defaults to 48 sp Bold on a 56 sp line, and the
 * sub-heading style to 36 sp on a 44 sp line. The paragraph style defaults to
 * BlockRenderTextStyle.DEFAULT. The secondary constructor converts a Color2 into a Color and uses
 * a bit mask to decide which styles keep their defaults.
 */
package app.intercom.ui

import app.sntp.Color
import io.intercom.android.sdk.blocks.lib.BlockType
import io.intercom.android.sdk.blocks.lib.models.Block
import o3.FontWeight
import app.util5.sp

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
     * The form Java callers use: the colour as a Color2, and defaults' bits 4, 8 and 16 give the heading, sub-heading
     * and paragraph styles their defaults in place of the argument.
     */
    constructor(
        block: Block,
        textColor: app.sntp.Color2?,
        headingTextStyle: BlockRenderTextStyle?,
        subHeadingTextStyle: BlockRenderTextStyle?,
        paragraphTextStyle: BlockRenderTextStyle?,
        defaults: Int,
    ) : this(
        block,
        textColor?.let { Color(it.value) },
        if (defaults and 4 != 0) BlockRenderData(block).headingTextStyle else headingTextStyle!!,
        if (defaults and 8 != 0) BlockRenderData(block).subHeadingTextStyle else subHeadingTextStyle!!,
        if (defaults and 16 != 0) BlockRenderData(block).paragraphTextStyle else paragraphTextStyle!!,
    )

    /**
     * Only heading, sub-heading and paragraph blocks use the stored styles. Any other block type
     * gets BlockRenderTextStyle.DEFAULT, so a paragraphTextStyle passed in has no effect on such
     * blocks.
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
