package animation

import androidx.compose.ui.Modifier
import app.compose.ComposeNodes
import screen.ScreenConfig

/**
 * Items of the attachments list (kind 5): one item that offers to attach a file, with its close action, under the
 * screen's config.
 */
class AttachmentListContent(
    private val attachmentState: Any?,
    private val config: ScreenConfig,
    private val onAttach: () -> Unit,
    private val onDismiss: () -> Unit,
    private val kind: Int,
) : (Any?) -> Unit {
    override fun invoke(scope: Any?) {
        val item: (Any?, Any?, Any?) -> Unit = { _, composer, _ ->
            ComposeNodes.leaf(composer as k1.Composer, 1174, Modifier, "attachFile", arrayOf(config, onAttach, onDismiss)) {}
        }
        l0.g_2.q(scope as l0.g_2, "attach", item, 2)
    }
}
