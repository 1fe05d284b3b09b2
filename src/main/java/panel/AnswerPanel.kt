package panel

import androidx.compose.ui.Modifier
import app.attachments.AttachmentItem
import app.compose.ComposeNodes

/** The panel of a tapped attachment: its file and state, with upload again, remove, open and close actions. */
fun AnswerPanel(
    item: AttachmentItem, onRetry: () -> Unit, onRemove: () -> Unit, onOpen: () -> Unit, onDismiss: () -> Unit,
    composer: k1.Composer, changed: Int,
) {
    ComposeNodes.leaf(
        composer, 1173, Modifier, "answerPanel",
        arrayOf(item.attachment.fileName, item.status(), onRetry, onRemove, onOpen, onDismiss)
    ) {
        AnswerPanel(item, onRetry, onRemove, onOpen, onDismiss, it, changed or 1)
    }
}
