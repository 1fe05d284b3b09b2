package attachments

import app.conversation4.ConversationReadUpdater
import app.messaging.VoiceUploader
import app.multi.SharedHelper
import kotlinx.coroutines.flow.MutableSharedFlow

/**
 * The media the user picks for the conversation, in the order picked; [media] hands each on to
 * whoever sends it (nothing is kept for a late collector).
 */
class MultiHolder(
    @JvmField val repository: VoiceUploader,
    @JvmField val fetcher: ConversationReadUpdater,
    @JvmField val eventSource: SharedHelper,
) {
    @JvmField
    val media: MutableSharedFlow<AttachmentContent> = MutableSharedFlow(extraBufferCapacity = 16)

    suspend fun add(content: AttachmentContent) {
        media.emit(content)
    }
}
