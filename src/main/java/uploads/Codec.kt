package uploads

import app.chat.state.AttachmentUiModel
import app.chat.state.ConversationClientState
import app.chat.state.ShowUploadSizeLimitDialog
import app.messaging.Failure
import app.messaging.Success
import app.messaging.UploadSizeLimitExceeded
import app.messaging.Uploader
import data.UploadService
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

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

    /**
     * Holds a picked item and uploads it through [uploader] in [scope], its job kept under the item's id: the item
     * then carries the block uploaded, or is marked failed; one refused for its size is let go, and the size limit
     * dialog is asked of [emitter] with the limit.
     */
    fun upload(item: AttachmentUiModel, uploader: Uploader, scope: CoroutineScope, emitter: FlowCollector<ShowUploadSizeLimitDialog>) {
        uploads.update { it + item }
        val job = scope.launch(start = CoroutineStart.LAZY) {
            val result = uploader.upload(item.content, -1)
            val block = (result as? Success)?.block?.build()
            val refused = (result as? Failure)?.error as? UploadSizeLimitExceeded
            uploads.update { items -> items.mapNotNull { if (it.id != item.id) it else if (refused != null) null else it.copy(block = block, failed = block == null) } }
            if (refused != null) emitter.emit(ShowUploadSizeLimitDialog(refused.uploadSizeLimitMB))
            uploadJobs.remove(item.id)
        }
        uploadJobs[item.id] = job
        job.start()
    }

    /** Cancels every running upload and forgets the items. */
    fun clear() {
        for (job in uploadJobs.values) job.cancel()
        uploadJobs.clear()
        uploads.value = emptyList()
    }
}
