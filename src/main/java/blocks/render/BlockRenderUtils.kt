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

    /** Shows the lines describing something (e.g. an attachment's upload state), one text each. */
    @JvmStatic
    @androidx.compose.runtime.Composable
    fun renderTextParts(modifier: androidx.compose.ui.Modifier, parts: List<String>) {
        for (part in parts) {
            androidx.compose.material3.Text(text = part, modifier = modifier)
        }
    }
}
