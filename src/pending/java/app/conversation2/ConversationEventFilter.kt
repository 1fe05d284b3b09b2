/*
 * Filters conversation events before passing them to an upstream collector, and mode chooses the
 * rule. Mode 0 keeps the open conversation's events plus part updates that target one of its
 * pending messages. Any other mode keeps only messages received in other conversations.
 */
package app.conversation2

import app.chat.state.ConversationClientState
import app.chat.state.PendingMessage
import app.messaging.ErrorKind
import app.messaging.MessageReceived
import app.messaging.PartUpdated
import kotlinx.coroutines.flow.FlowCollector

internal class ConversationEventFilter(
    private val upstream: FlowCollector<Any?>,
    private val viewModel: ConversationViewModel,
    private val mode: Int,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (this.mode) {
            0 -> {
                val stateFlow = viewModel.stateFlow
                // The value must be an ErrorKind. The cast throws for anything else.
                val event = value as ErrorKind
                if (event.conversationId() != (stateFlow.value as ConversationClientState).conversationId) {
                    // Events of another conversation pass only when they update a pending message.
                    val delivered = event as? PartUpdated ?: return
                    val targetUuid = delivered.partUuid
                    val currentState = stateFlow.value as ConversationClientState
                    // An empty uuid or an empty set of pending messages means nothing can match,
                    // so the event is dropped.
                    if (targetUuid.length <= 0 || currentState.pendingMessages.isEmpty()) {
                        return
                    }
                    // The update passes only if some pending message's part has the same uuid as
                    // the updated part.
                    if (currentState.pendingMessages.values.none { message ->
                            (message as PendingMessage).part.uuid == targetUuid
                        }) {
                        return
                    }
                }
                upstream.emit(value)
            }

            else -> {
                val event = value as ErrorKind
                // This drops every event of the open conversation and every event that is not a
                // MessageReceived.
                if (event.conversationId() == (viewModel.stateFlow.value as ConversationClientState).conversationId || event !is MessageReceived) {
                    return
                }
                upstream.emit(value)
            }
        }
    }
}
