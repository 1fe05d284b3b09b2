/*
 * Shows an attachment in the conversation as a pending message, uploads it, and then hands the
 * uploaded block to CommentSender so it is sent as a comment under the same client uuid.
 * AttachmentSender builds a local Part from the AttachmentContent and puts it in the state's
 * pendingMessages map keyed by that uuid. The upload result then decides the outcome. On success
 * the comment is sent. If the size limit was exceeded, the entry is dropped and a dialog event is
 * emitted. On any other error the entry is kept and a FailedAttachment is put on it.
 */
package app.conversation4

import io.intercom.android.sdk.blocks.lib.models.Block
import io.intercom.android.sdk.blocks.lib.models.BlockAttachment
import io.intercom.android.sdk.models.Part
import io.intercom.android.sdk.models.Participant
import app.chat.state.ConversationClientState
import app.chat.state.FailedAttachment
import app.chat.state.PendingMessage
import app.chat.state.ShowUploadSizeLimitDialog
import app.config2.UserIdentityStore
import attachments.AttachmentContent
import attachments.Event
import attachments.FileContent
import attachments.VideoContent
import app.messaging.ClientError
import app.messaging.Failure
import app.messaging.NetworkError
import app.messaging.ServerError
import app.messaging.Success
import app.messaging.UnexpectedError
import app.messaging.UploadSizeLimitExceeded
import app.messaging.Uploader
import app.messaging3.AppServices
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.flow.FlowCollector as z0_2

/**
 * The identity store is taken from AppServices when the object is built, not passed in, so
 * AppServices must be ready before construction.
 */
class AttachmentSender(private val messageSender: CommentSender, private val uploader: Uploader) {
    private val identityStore: UserIdentityStore = AppServices.get().userIdentity

    /**
     * The emitter only receives a value in the size-limit case. The caller picks clientUuid, and
     * it stays the key for this message through upload and send.
     */
    suspend fun sendAttachment(state: MutableStateFlow<ConversationClientState>, emitter: z0_2<in ShowUploadSizeLimitDialog>, content: AttachmentContent, clientUuid: String) {
        // FileContent becomes an IMAGE block that carries its local uri and size. VideoContent and
        // Event both become a LOCAL_ATTACHMENT block that holds one attachment.
        val block = when (content) {
            is FileContent -> Block.Builder().withLocalUri(content.uri).withWidth(content.width).withHeight(content.height).withType("IMAGE")
            is VideoContent, is Event -> {
                val attachment = BlockAttachment.create(content.name, content.uri.toString(), content.mimeType)
                Block.Builder().withAttachments(listOf(attachment)).withType("LOCAL_ATTACHMENT")
            }
            else -> throw NoWhenBranchMatchedException()
        }

        // createdAt is in whole seconds, for example 1700000000123 ms becomes 1700000000. The part
        // is marked as sent by a non-admin and is tagged with the caller's uuid.
        val part = Part.Builder().withBlocks(listOf(block)).withCreatedAt(System.currentTimeMillis() / 1000).withParticipantIsAdmin(false).withClientAssignedUuid(clientUuid).build().apply {
            setParticipant(Participant.Builder().withId(identityStore.intercomId).build())
            setMessageState(Part.MessageState.SENDING)
        }

        // Show the attachment as pending while it uploads
        state.update { it.copy(pendingMessages = it.pendingMessages.plus(clientUuid to PendingMessage(part, false, null))) }

        // The call suspends until the upload ends, so the pending entry added above is visible for
        // the whole upload.
        when (val result = uploader.upload(content, -1)) {
            is Success -> {
                // The block comes from the upload result, not from the local block. Passing the
                // same clientUuid makes sendComment's later state changes land on the pending key
                // added above.
                messageSender.sendComment(state, listOf(result.block.build()), clientUuid)
            }
            is Failure -> {
                when (result.error) {
                    is UploadSizeLimitExceeded -> {
                        // Every key except clientUuid is kept, so only this attachment's pending
                        // message disappears before the dialog is shown.
                        state.update { it.copy(pendingMessages = it.pendingMessages.filterKeys { key -> clientUuid != key }) }
                        emitter.emit(ShowUploadSizeLimitDialog(result.error.uploadSizeLimitMB))
                    }
                    is ClientError, is NetworkError, is ServerError, is UnexpectedError -> {
                        // The failed attachment is recorded only if the entry still exists. If it
                        // was removed during the upload, this branch does nothing. The content is
                        // kept alongside the uuid, which gives a failed attachment its original
                        // content to be uploaded again.
                        state.value.pendingMessages[clientUuid]?.let { existingMessage ->
                            val updatedPending = existingMessage.copy(failedAttachment = FailedAttachment(clientUuid, content))
                            state.update { it.copy(pendingMessages = it.pendingMessages.plus(clientUuid to updatedPending)) }
                        }
                    }
                    else -> throw NoWhenBranchMatchedException()
                }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
