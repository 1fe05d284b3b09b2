package app.intercom.ui2

import app.compose.ComposeNodes
import io.intercom.android.sdk.models.Part

/** How a conversation part is laid out: its blocks' column in a row, with the sender label under it. */
object PartRenderer {
    /** The label under a part: the chat row's prefix put before the sender's name (the name alone with no prefix). */
    @JvmStatic
    fun joinLabel(prefix: String?, name: String): String = if (prefix.isNullOrEmpty()) name else "$prefix $name"

    /**
     * The part on modifier, aligned by alignment with padding: content draws its blocks (given a column scope, the
     * part and a click action), then bottomMetadata's label under them when there is one.
     */
    @JvmStatic
    fun render(
        part: Part,
        modifier: app.layout.Modifier2?,
        bottomMetadata: BottomMetadata?,
        alignment: Any?,
        padding: app.foundation.PaddingSpec?,
        onClick: Function0<*>?,
        content: u1.ComposableLambda,
        composer: k1.Composer,
        changed: Int,
        defaults: Int,
    ) {
        val shown: androidx.compose.ui.Modifier = modifier ?: app.layout.ModifierCompanion.instance
        ComposeNodes.leaf(composer, 1130, shown, "part", arrayOf(part, bottomMetadata?.text, alignment, padding)) {
            render(part, modifier, bottomMetadata, alignment, padding, onClick, content, it, changed or 1, defaults)
        }
        content.invoke(COLUMN, part, onClick ?: NO_CLICK, composer, changed and 0x380)
    }

    private val COLUMN = object : app.foundation.ColumnScope {}
    private val NO_CLICK: () -> Unit = {}
}
