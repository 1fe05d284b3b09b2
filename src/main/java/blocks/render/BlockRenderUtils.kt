package blocks.render

import io.intercom.android.sdk.blocks.lib.models.Block

object BlockRenderUtils {
    /**
     * Renders one block of a part in textColor with its label (the accessibility text; the
     * block's own text when null). Only its text is recorded: nothing is drawn here.
     */
    @JvmStatic
    fun renderBlockView(block: Block, textColor: Long, modifier: Any?, label: String?, composer: k1.g0_2, changed: Int, defaults: Int) {
        g1.w9_2.b(block.text, modifier, textColor, composer = composer)
    }

    /**
     * Renders text parts one under another: a block by its text, anything else by its string. Called from Kotlin as
     * renderTextParts(modifier, parts) and from the decompiled Java with the composer and flags.
     */
    @JvmStatic
    @JvmOverloads
    fun renderTextParts(modifier: Any?, parts: List<*>, composer: k1.g0_2? = null, changed: Int = 0, defaults: Int = 0) {
        for (part in parts) {
            g1.w9_2.b(if (part is Block) part.text else part.toString(), modifier, composer = composer)
        }
    }
}
