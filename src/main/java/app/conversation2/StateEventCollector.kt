package app.conversation2

import androidx.lifecycle.viewModelScope
import app.chat.state.AttachmentUiModel
import app.chat.state.ConversationClientState
import app.messaging.RefreshTrigger
import app.messaging3.AppServices
import attachments.AttachmentContent
import java.util.UUID
import kotlinx.coroutines.flow.FlowCollector

/**
 * What a [ConversationViewModel] does with the values it observes; [kind] names the value:
 * 0 a new state (its conversation id becomes the open one), 1 a realtime event (the conversation
 * is synced again), 2 a realtime event for the typing indicator (handed to typingEvents), 4 a gif
 * search (the gifs are fetched), 5 a picked attachment (held for the reply, under a new id, and uploaded;
 * one too big is let go, and the screen asked for the size limit dialog).
 */
internal class StateEventCollector(
    private val viewModel: ConversationViewModel,
    private val kind: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (kind) {
            0 -> {
                val id = (value as ConversationClientState).conversationId
                if (id != null) {
                    AppServices.get().getSettings().activeConversationId = id
                }
            }
            1 -> viewModel.fetcher.syncConversation(viewModel.stateFlow, RefreshTrigger.NEW_COMMENT)
            2 -> viewModel.typingEvents.emit(value as Any)
            4 -> viewModel.paginator.fetchJson(viewModel.stateFlow, value as String)
            else -> viewModel.pendingRequests.upload(
                AttachmentUiModel(UUID.randomUUID().toString(), value as AttachmentContent),
                viewModel.idGenerator,
                viewModel.viewModelScope,
                viewModel.pendingEvents,
            )
        }
    }
}
