package attachmentui

import androidx.compose.ui.Modifier
import app.attachments.AttachmentItem
import app.compose.ComposeNodes

object AttachmentItemComposables {
    /** One picked file of an answer: its name and upload state, with its click, retry, remove and open actions. */
    @JvmStatic
    fun AttachmentItemContent(
        item: AttachmentItem, onClick: () -> Unit, onRetry: () -> Unit, onRemove: () -> Unit, onOpen: () -> Unit,
        composer: k1.Composer, changed: Int,
    ) {
        ComposeNodes.leaf(
            composer, 1176, Modifier, "attachmentItem",
            arrayOf(item.attachment.fileName, item.status(), onClick, onRetry, onRemove, onOpen)
        ) { AttachmentItemContent(item, onClick, onRetry, onRemove, onOpen, it, changed or 1) }
    }
}
