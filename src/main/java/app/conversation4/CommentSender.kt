/*
 * Sends user messages for a conversation held in a shared MutableStateFlow. The first message both
 * creates the conversation and sends its text, and later messages are sent as replies. Each
 * message is first added as pending under its client uuid. The result of the API call then either
 * clears that entry or marks it failed, and a sent or failed status is dispatched through
 * SharedHelper. An AtomicBoolean lets only one caller at a time create the conversation. Other
 * callers suspend on the state flow until an id shows up or the create attempt ends. A successful
 * reply or quick reply then asks ConversationReadUpdater to sync the conversation.
 */
package app.conversation4

import io.intercom.android.sdk.blocks.lib.models.Block
import io.intercom.android.sdk.models.ConversationResponse
import io.intercom.android.sdk.models.Part
import io.intercom.android.sdk.models.ReplyOption
import java.util.UUID
import java.util.concurrent.atomic.AtomicBoolean
import app.chat.state.ConversationClientState
import app.messaging.RefreshTrigger
import app.messaging.VoiceUploader
import app.config2.UserIdentityStore
import app.messaging3.AppServices
import app.multi.SharedHelper
import app.store.AppStateStore
import app.store.NewConversation
import result.Success
import result.UploadCancelled
import result.UploadFailure
import result.UploadTimeout
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update

/**
 * One instance must be shared by every sender of a conversation, because the create guard lives in
 * the instance and not in the state.
 */
class CommentSender(private val conversationApi: VoiceUploader, private val failureHandler: ConversationReadUpdater, private val statusNotifier: SharedHelper) {
    private val identityStore: UserIdentityStore = AppServices.get().userIdentity
    private val conversationStore: AppStateStore = AppServices.get().appStateStore
    /**
     * The flag is true only while a create request is in flight. It is cleared on both outcomes of
     * that request.
     */
    private val sending = AtomicBoolean(false)

    /**
     * The message is always shown as pending first, whichever path then sends it.
     */
    suspend fun sendComment(state: MutableStateFlow<ConversationClientState>, blocks: List<Block>, clientUuid: String) {
        state.addPendingMessage(blocks, clientUuid, identityStore)

        // Only one request may create the conversation; later messages are sent as replies
        if (state.value.conversationId == null && sending.compareAndSet(false, true)) {
            // These values are read from the open-messenger response and article metadata in the
            // state, and each is null when that source is missing.
            val botIntroId = state.value.openMessengerResponse?.botIntroId
            val articleId = state.value.articleMetadata?.id
            val resolutionBotBehaviorVersionId = state.value.openMessengerResponse?.resolutionBotBehaviorVersionId
            val suggestions = state.value.openMessengerResponse?.composerSuggestions?.suggestions
            val snapshotId = state.value.openMessengerResponse?.composerSuggestions?.snapshotId
            val requestId = state.value.openMessengerResponse?.requestId

            val result = conversationApi.startConversation(blocks, clientUuid, botIntroId, articleId, resolutionBotBehaviorVersionId, suggestions, snapshotId, requestId)
            when (result) {
                is UploadFailure, is UploadCancelled, is UploadTimeout -> {
                    // The flag is cleared before the failure is written into state. A caller
                    // waiting below therefore sees sending as false on the next emission, gets a
                    // null id, and fails as well.
                    sending.set(false)
                    statusNotifier.dispatchEvent(MessageStatus.MESSAGE_FAILED)
                    state.markFailed(clientUuid)
                    return
                }
                is Success -> {
                    statusNotifier.dispatchEvent(MessageStatus.MESSAGE_SENT)
                    // A successful create returns a ConversationResponse builder. The new
                    // conversation and its config are passed to the app-wide store before the
                    // local state is updated.
                    val data = (result.body as ConversationResponse.Builder).build()
                    conversationStore.dispatch(NewConversation(data.conversation))
                    conversationStore.applyConfig(data.config)
                    // Storing the id releases waiting callers. Only the creating message's pending
                    // entry is removed here, because the new conversation already holds it.
                    state.update { it.copy(conversationId = data.conversation.id, conversation = data.conversation, pendingMessages = state.value.pendingMessages.toMutableMap().apply { remove(clientUuid) }) }
                    // The flag is cleared only after the id is in state, so any caller that starts
                    // later takes the reply path.
                    sending.set(false)
                }
                else -> throw NoWhenBranchMatchedException()
            }
        } else {
            // Wait until the conversation being created has an id
            val conversationId = state.value.conversationId ?: state.first { it.conversationId != null || !sending.get() }.conversationId

            // The id is still null when the create request ended without one; this message fails too.
            if (conversationId == null) {
                statusNotifier.dispatchEvent(MessageStatus.MESSAGE_FAILED)
                state.markFailed(clientUuid)
                return
            }

            // This is the createdAt of the last admin part in the conversation. It is null when
            // there is no conversation or no admin part.
            val lastAdminMessageCreatedAt = state.value.conversation?.parts()?.let {
                val time = it.lastOrNull { part -> part.isAdmin }?.createdAt
                time
            }
            // On a failed reply the pending entry is marked failed and not removed.
            val result = conversationApi.replyToConversation(conversationId, blocks, clientUuid, lastAdminMessageCreatedAt)
            when (result) {
                is UploadFailure, is UploadCancelled, is UploadTimeout -> {
                    statusNotifier.dispatchEvent(MessageStatus.MESSAGE_FAILED)
                    state.markFailed(clientUuid)
                    return
                }
                is Success -> {
                    statusNotifier.dispatchEvent(MessageStatus.MESSAGE_SENT)
                    // After a successful reply the pending entry is left in place and the
                    // conversation is synced.
                    failureHandler.syncConversation(state, RefreshTrigger.NEW_COMMENT)
                }
                else -> throw NoWhenBranchMatchedException()
            }
        }
    }

    /**
     * Sends the reply option picked under part, its text shown as a pending message first. Without
     * a conversation nothing is sent and the message stays pending; a part that opened the
     * conversation is not named in the request. A success syncs the conversation, a failure marks
     * the message failed.
     */
    suspend fun sendReplyOption(state: MutableStateFlow<ConversationClientState>, option: ReplyOption, part: Part) {
        val clientUuid = UUID.randomUUID().toString()
        // The option text is trimmed and shown as a single paragraph block, under a new uuid that
        // only this method uses.
        state.addPendingMessage(listOf(Block.Builder().withType("paragraph").withText(option.text.trim()).build()), clientUuid, identityStore)
        val conversationId = state.value.conversationId ?: return
        val partId = if (part.isInitialMessage) null else part.id
        // Every result other than Success counts as a failure here, including cancellation and
        // timeout.
        when (conversationApi.sendQuickReply(conversationId, option.uuid, partId, clientUuid)) {
            is Success -> {
                statusNotifier.dispatchEvent(MessageStatus.MESSAGE_SENT)
                failureHandler.syncConversation(state, RefreshTrigger.NEW_COMMENT)
            }
            else -> {
                statusNotifier.dispatchEvent(MessageStatus.MESSAGE_FAILED)
                state.markFailed(clientUuid)
            }
        }
    }
}
