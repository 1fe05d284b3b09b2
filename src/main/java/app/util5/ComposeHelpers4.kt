package app.util5

import app.chat.state.AttachmentUiModel
import app.compose.ComposeNodes

object ComposeHelpers4 {
    /** The preview of an attachment about to be sent, with its close action and its two value callbacks. */
    @JvmStatic
    fun AttachmentPreview(
        model: AttachmentUiModel, onClose: () -> Unit, onFirst: (Any?) -> Unit, onSecond: (Any?) -> Unit,
        modifier: a2.q, composer: k1.Composer, changed: Int,
    ) {
        ComposeNodes.leaf(composer, 1178, modifier, "attachmentPreview", arrayOf(model, onClose, onFirst, onSecond)) {
            AttachmentPreview(model, onClose, onFirst, onSecond, modifier, it, changed or 1)
        }
    }

    /** The same preview in the form the attachment list and screen content call it: with no modifier of its own. */
    @JvmStatic
    fun renderAttachmentContent(
        model: AttachmentUiModel, onClick: () -> Unit, onFirst: (Any?) -> Unit, onSecond: (Any?) -> Unit,
        composer: k1.Composer, changed: Int,
    ) {
        AttachmentPreview(model, onClick, onFirst, onSecond, a2.n_2.a, composer, changed)
    }
}
