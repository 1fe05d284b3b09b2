package app.conversation4

import android.text.TextUtils
import app.adapter.MultiAdapter
import android.util.ArrayMap
import app.messaging.RefreshTrigger
import app.messaging.VoiceUploader
import app.nexus.NexusEventBuilder
import app.messaging3.AppServices
import app.chat.state.ConversationClientState
import app.chat.state.CurrentlyTypingState
import app.chat.state.FinStreamingData
import app.chat.state.IndicatorCount
import app.chat.state.NewMessagesIndicator
import app.chat.state.PendingMessage
import app.store.AppStateStore
import com.google.gson.Gson
import io.intercom.android.nexus.d_2
import io.intercom.android.sdk.models.Conversation
import io.intercom.android.sdk.models.Ticket
import io.intercom.android.sdk.models.withOrderedComposerState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import result.Success
import java.util.Collections

class ConversationReadUpdater(
    private val api: VoiceUploader,
    private val listener: ConversationReplyTracker,
    private val analytics: MultiAdapter
) {
    private val store: AppStateStore = AppServices.instance().appStateStore

    /**
     * Returns at once when the state has no conversation id. A success merges the returned
     * conversation into the flow; any other result is only stored as lastNetworkCall.
     */
    suspend fun syncConversation(flow: MutableStateFlow<ConversationClientState>, trigger: RefreshTrigger) {
        val conversationId = flow.value.conversationId ?: return
        // This when has no else branch, so adding a RefreshTrigger value will not compile until it
        // gets an origin label here.
        val requestOrigin: String = when (trigger) {
            RefreshTrigger.NEW_COMMENT -> "Nexus New Comment"
            RefreshTrigger.OPEN_CONVERSATION -> "Click Conversation"
            RefreshTrigger.NETWORK_CONNECTED -> "Internet Reconnected"
            RefreshTrigger.NEXUS_CONNECTED -> "Nexus Reconnected"
            RefreshTrigger.POLLING -> "State Sync"
        }

        val fields = mutableMapOf("request_origin" to requestOrigin)
        if (trigger == RefreshTrigger.POLLING) {
            fields["sync"] = "true"
        }

        val services = AppServices.instance()
        val props = services.requestParams.toMap()
        props.putAll(services.userIdentity.getIdentityParams() as Map<String, Any>)
        // Added last, so request_origin and sync overwrite any session or identity param with the
        // same name.
        props.putAll(fields)

        val json = Gson().toJson(props)
        val requestBody = json.toRequestBody("application/json; charset=utf-8".toMediaType())

        val response = api.repository.fetchConversation(conversationId, requestBody)
        // Read after the request returns, so the merge below starts from the state at response
        // time.
        val current = flow.value

        if (response is Success) {
            val conversation = response.body as Conversation
            listener.onConversationUpdated(conversation)
            val previousConversation = current.conversation
            // Keep only the pending messages that are not yet returned as parts
            val updatedPending = mutableMapOf<String, PendingMessage>()
            current.pendingMessages.forEach { (pendingId, pending) ->
                val existsInParts = conversation.parts().any {
                    it.uuid == pending.part.uuid ||
                            it.id == pending.part.id
                }
                if (!existsInParts) {
                    updatedPending[pendingId] = pending
                }
            }

            var finStreamingData = current.finStreamingData
            // Streaming state resets only when a returned part carries the streamed part's uuid.
            // The blank check stops an empty uuid from matching an empty partUuid.
            if (conversation.parts().any { it.uuid.isNotBlank() && it.uuid == current.finStreamingData.partId }) {
                finStreamingData = FinStreamingData()
            }

            // Parts from others that the previous conversation did not contain
            val newParts = conversation.parts().filter { part ->
                !part.isUser && (previousConversation?.parts() ?: emptyList()).none { it.id == part.id }
            }

            val indicator = current.floatingIndicatorState
            var unreadPartId = current.unreadPartId
            // While the new-messages indicator shows, its count grows by the new parts from
            // others, and the offset is kept. For example, count 2 plus 3 new parts gives 5. If no
            // unread marker is set, the first new part becomes the marker.
            val (updatedIndicator, updatedUnreadPartId) = if (indicator is NewMessagesIndicator) {
                if (unreadPartId == null) {
                    unreadPartId = newParts.firstOrNull()?.id
                }
                val counts = indicator.counts
                NewMessagesIndicator(IndicatorCount(counts.count + newParts.size, counts.offset)) to unreadPartId
            } else {
                val previousParts = previousConversation?.parts() ?: emptyList()
                // Without that indicator, the unread marker is cleared whenever the part count
                // changed, whether up or down.
                indicator to (if (previousParts.size != conversation.parts().size) null else unreadPartId)
            }

            flow.update {
                current.copy(
                    pendingMessages = updatedPending,
                    conversation = conversation.withOrderedComposerState(it.conversation),
                    currentlyTypingState = CurrentlyTypingState(),
                    lastNetworkCall = response,
                    finStreamingData = finStreamingData,
                    floatingIndicatorState = updatedIndicator,
                    unreadPartId = updatedUnreadPartId
                )
            }

            // A conversation without a ticket stores Ticket.NULL, never null.
            val ticket = conversation.ticket ?: Ticket.NULL
            store.ticket.update { ticket }

            // The conversation's id is removed from the unread set or added to it, following its
            // read flag.
            val unreadIds = store.unreadConversationIds.value
            if (conversation.isRead) {
                store.unreadConversationIdsState.update { unreadIds.filter { it != conversation.id }.toSet() }
            } else {
                store.unreadConversationIdsState.update { unreadIds + conversation.id }
            }
            analytics.markAsOpened(conversation)

            // Already-read conversations stop here. They send no mark-read request and no nexus
            // event, and onConversationSynced is not called.
            if (conversation.isRead) return

            api.messengerApi.markConversationReadAsync(
                conversation.id,
                ConversationReadUpdater.readBody()
            )

            val nexusSender = api.poller.value as app.messaging.ChatRealtimeController
            val id = conversation.id
            val identity = nexusSender.identityStore
            identity.ensureLoaded()
            val userId = identity.userId
            val data = ArrayMap<String, Any>(1)
            data["conversationId"] = id
            // The event targets topic conversation/<id>, or conversation/new when the id is empty.
            // It carries the user id read after the identity refresh.
            val event = NexusEventBuilder(3)
            event.data = data
            event.topics = Collections.singletonList("conversation/" + (if (TextUtils.isEmpty(id)) "new" else id))
            event.userId = userId
            nexusSender.nexusClient.g(d_2(event))

            store.onConversationSynced(conversation.id)
        } else {
            // The failed result is stored on the state read after the request
            flow.update { current.copy(lastNetworkCall = response) }
        }
    }
    companion object {
        /**
         * Sends the same session and identity params as the sync request, but adds app_id from the
         * app settings instead of request_origin.
         */
        private fun readBody(): RequestBody {
            val fields = Collections.singletonMap("app_id", AppServices.instance().appId)
            val services = AppServices.instance()
            val props = services.requestParams.toMap()
            props.putAll(services.userIdentity.getIdentityParams() as Map<String, Any>)
            props.putAll(fields)
            return Gson().toJson(props)
                .toRequestBody("application/json; charset=utf-8".toMediaType())
        }
    }
}
