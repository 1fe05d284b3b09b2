package app.util5

import androidx.compose.foundation.clickable
import events.EventSink
import kotlinx.coroutines.awaitCancellation

object MediaUtils {
    /**
     * Keeps the producer of output running until its collector goes away (the coroutine is
     * cancelled), then runs onClose.
     */
    @JvmStatic
    suspend fun awaitCloseChannel(output: EventSink, onClose: Runnable) {
        try {
            awaitCancellation()
        } finally {
            onClose.run()
        }
    }

    /**
     * A picked media item's thumbnail: its name, marked when it is the selected one; a click hands
     * the item to onClick. The composer arguments are the caller's and are not read here.
     */
    @JvmStatic
    fun ThumbnailItem(item: attachments.AttachmentContent, selected: Boolean, onClick: (Any?) -> Unit, composer: Any?, changed: Int) {
        androidx.compose.material3.Text(
            if (selected) "[${item.name}]" else item.name,
            modifier = androidx.compose.ui.Modifier.clickable { onClick(item) }
        )
    }
}
