package uploads

import app.chat.state.AttachmentUiModel
import app.chat.state.ConversationClientState
import data.UploadService
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * The conversation screen's media uploads: the items being uploaded (shown under the composer) and the job of each,
 * by the item's id; uploads go through [uploadService].
 */
class Codec(@JvmField val uploadService: UploadService) {
    @JvmField
    val uploads: MutableStateFlow<List<AttachmentUiModel>> = MutableStateFlow(emptyList())

    @JvmField
    val uploadJobs: MutableMap<String, Job> = java.util.concurrent.ConcurrentHashMap()

    /** Keeps the conversation state's upload items equal to the items being uploaded, until cancelled. */
    suspend fun collectRequests(state: MutableStateFlow<ConversationClientState>) {
        uploads.collect { items -> state.update { it.copy(mediaUploadItems = items) } }
    }

    /** Cancels every running upload and forgets the items. */
    fun clear() {
        for (job in uploadJobs.values) job.cancel()
        uploadJobs.clear()
        uploads.value = emptyList()
    }
}
