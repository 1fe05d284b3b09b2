/*
 * Shows a part's text as a pending message and, when there is no conversation yet, creates one
 * from that part. The text is split into paragraph blocks for the local pending Part only. The API
 * request carries just the part id and the request id from the open-messenger response. On success
 * the returned Conversation goes into state, and this part's pending entry is removed. On failure
 * the entry is marked failed, and a status event is dispatched through SharedHelper in both cases.
 */
package app.conversation4

import io.intercom.android.sdk.blocks.lib.models.Block
import io.intercom.android.sdk.models.Conversation
import io.intercom.android.sdk.models.Part
import io.intercom.android.sdk.models.Participant
import io.intercom.android.sdk.models.withOrderedComposerState
import app.blocks.ParagraphSplitter
import app.chat.state.ConversationClientState
import app.chat.state.PartRequest
import app.chat.state.PendingMessage
import app.config2.UserIdentityStore
import app.messaging.VoiceUploader
import app.messaging3.AppServices
import app.multi.SharedHelper
import app.text.Tokenizer
import java.util.UUID
import result.Success
import result.UploadCancelled
import result.UploadFailure
import result.UploadTimeout
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/**
 * Unlike CommentSender, this class has no guard against two concurrent creates.
 */
class PartSender(private val conversationApi: VoiceUploader, private val statusNotifier: SharedHelper) {
    private val identityStore: UserIdentityStore = AppServices.get().userIdentity

    /**
     * A new uuid is made on each call, so sending the same request twice adds two pending
     * messages.
     */
    suspend fun sendPart(state: MutableStateFlow<ConversationClientState>, request: PartRequest) {
        val splitter = ParagraphSplitter(Tokenizer())
        val clientUuid = UUID.randomUUID().toString()
        state.update {
            val milliSeconds = System.currentTimeMillis()
            // The splitter output is cast to a builder list for the Part. createdAt is in seconds,
            // for example 1700000000999 ms becomes 1700000000.
            val part = Part.Builder().withBlocks(splitter.splitParagraphs(request.text) as List<Block.Builder>).withCreatedAt(milliSeconds / 1000).withClientAssignedUuid(clientUuid).build().apply {
                setParticipant(Participant.Builder().withId(identityStore.intercomId).build())
                setMessageState(Part.MessageState.SENDING)
            }
            it.copy(pendingMessages = it.pendingMessages.plus(clientUuid to PendingMessage(part, false, null)))
        }
        // If a conversation already exists, the method stops here. The pending message stays,
        // nothing is sent, and no status is dispatched.
        if (state.value.conversation != null) {
            return
        }

        val requestId = state.value.openMessengerResponse?.requestId
        val partId = request.id
        // request.text is not part of this call. Only request.id and the optional requestId are
        // sent.
        val result = conversationApi.createConversationWithPart(partId, requestId)
        when (result) {
            is UploadFailure, is UploadCancelled, is UploadTimeout -> {
                statusNotifier.dispatchEvent(MessageStatus.MESSAGE_FAILED)
                // On failure the pending entry is kept and marked as failed.
                state.markFailed(clientUuid)
                return
            }
            is Success -> {
                statusNotifier.dispatchEvent(MessageStatus.MESSAGE_SENT)
                // Unlike CommentSender's create path, the success body here is a Conversation
                // itself and not a ConversationResponse builder, and the app-wide store is not
                // updated.
                val conversation = result.body as Conversation
                // Only this uuid's pending message is cleared here. The composer state
                // is ordered against the previous conversation.
                state.update { it.copy(conversationId = conversation.id, conversation = conversation.withOrderedComposerState(it.conversation), pendingMessages = it.pendingMessages.minus(clientUuid)) }
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }
}
