/*
 * Reacts to messaging events for the open conversation by changing the view model's state flow,
 * its stores and its streaming helper. A received message is appended locally when it carries a
 * part builder and otherwise triggers a polling fetch. A part update starts an upload job, a
 * refresh rewrites seen markers, and a started stream sets the streaming data. Each state change
 * uses a read, copy and compareAndSet loop, so concurrent writers to the flow are not overwritten.
 * The streaming helper is shared with ConversationFlowCollector, and both touch it only inside
 * synchronized(helper).
 */
package app.conversation2

import app.chat.state.ConversationClientState
import app.chat.state.CurrentlyTypingState
import app.chat.state.FinStreamingData
import app.conversation4.ConversationEventKind
import app.messaging.ConversationRefreshed
import app.messaging.ErrorKind
import app.messaging.MessageReceived
import app.messaging.PartUpdated
import app.messaging.StreamingStarted
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import streaming.ActiveStreaming

internal class ConversationEventCollector(
    private val viewModel: ConversationViewModel,
    private val scope: CoroutineScope,
) : FlowCollector<ErrorKind> {
    override suspend fun emit(value: ErrorKind) {
        when (value) {
            is MessageReceived -> {
                // The check on authorType decides whether the event is reported as an operator
                // message or as an admin message.
                val kind = if (p50.m_2.R(value.authorType)) {
                    ConversationEventKind.OPERATOR_MESSAGE_RECEIVED
                } else {
                    ConversationEventKind.ADMIN_MESSAGE_RECEIVED
                }
                val newParts = value.partBuilder
                if (newParts != null) {
                    // Append the received part to the current conversation without refetching it.
                    val flow = viewModel.stateFlow
                    val repo = viewModel.store
                    val currentState = flow.value
                    val currentConversation = currentState.conversation
                    if (currentConversation != null) {
                        val newConversation = currentConversation.copy(
                            partBuilderList = currentConversation.partBuilderList.plus(newParts),
                        )
                        // The last built part of the extended copy is taken as the received part
                        // that both duplicate checks compare against.
                        val newPart = newConversation.parts().last()
                        // A part already present (same id, or same non-empty uuid) is not added again.
                        val alreadyPresent = currentConversation.parts().any { part ->
                            part.id == newPart.id || (newPart.uuid.isNotEmpty() && part.uuid == newPart.uuid)
                        }
                        if (!alreadyPresent) {
                            // The stores are written once, from the snapshot read above, before
                            // the in-memory flow is changed.
                            repo.cache.put(newConversation)
                            repo.conversations.update(newConversation)
                            // Update the in-memory state.
                            var old: ConversationClientState
                            var new: ConversationClientState
                            // The flow can change between the first read and this point, so each
                            // retry repeats the duplicate check on the latest conversation. A null
                            // conversation takes the extended snapshot, a conversation that
                            // already has the part is kept, and otherwise the part is appended.
                            // The typing indicator is reset in every case.
                            do {
                                old = flow.value
                                val latest = old.conversation
                                val merged = when {
                                    latest == null -> newConversation
                                    latest.parts().any { part ->
                                        part.id == newPart.id || (newPart.uuid.isNotEmpty() && part.uuid == newPart.uuid)
                                    } -> latest
                                    else -> latest.copy(partBuilderList = latest.partBuilderList.plus(newParts))
                                }
                                new = old.copy(
                                    conversation = merged,
                                    currentlyTypingState = CurrentlyTypingState(),
                                )
                            } while (!flow.compareAndSet(old, new))
                        }
                    }
                    // The event is posted even when the part was a duplicate or no conversation
                    // was loaded.
                    viewModel.eventSource.post(kind)
                } else {
                    // Without a part builder the conversation is fetched first, and the event is
                    // posted only after the fetch returns.
                    scope.launch {
                        viewModel.fetchConversation(isPolling = true)
                        viewModel.eventSource.post(kind)
                    }
                }
            }

            is PartUpdated -> {
                // The previous job is cancelled before the new one starts, so a later update
                // supersedes an earlier one that has not finished.
                viewModel.uploadJob?.cancel()
                viewModel.uploadJob = scope.launch { viewModel.updatePart(value) }
            }

            is ConversationRefreshed -> {
                val flow = viewModel.stateFlow
                var old: ConversationClientState
                var new: ConversationClientState
                do {
                    old = flow.value
                    val conversation = old.conversation
                    // Admin parts stay unchanged. The last part is marked seen, and every other
                    // non-admin part is marked hide. Example with parts user, admin, user, user:
                    // indexes 0 and 2 become hide, 1 stays unchanged, and 3 becomes seen. A null
                    // conversation stays null.
                    val copy = conversation?.copy(
                        partBuilderList = conversation.partBuilderList.mapIndexed { index, partBuilder ->
                            val part = partBuilder.build()
                            if (part.isAdmin) {
                                partBuilder
                            } else if (index == conversation.parts().lastIndex) {
                                partBuilder.withSeenByAdmin("seen")
                            } else if (part.seenByAdmin != "hide") {
                                partBuilder.withSeenByAdmin("hide")
                            } else {
                                partBuilder
                            }
                        },
                    )
                    new = old.copy(conversation = copy)
                } while (!flow.compareAndSet(old, new))
            }

            is StreamingStarted -> {
                val flow = viewModel.stateFlow
                val repo = viewModel.draftStore
                val helper = viewModel.streamingHelper
                // This value is read once, before the loop. If it is null, the streaming helper
                // below is left untouched.
                val streamingPart =
                    repo.source.store.flow.value.activeBot?.streamingPart
                var old: ConversationClientState
                var new: ConversationClientState
                var alreadyPresent = false
                do {
                    old = flow.value
                    // If the state already holds the part, new stays equal to old and the loop
                    // changes nothing.
                    alreadyPresent = old.partIds().contains(value.partId)
                    new = old
                    if (!alreadyPresent) {
                        new = old.copy(
                            conversation = old.conversation?.copy(composerSuggestions = null),
                            currentlyTypingState = CurrentlyTypingState(),
                            finStreamingData = FinStreamingData(true, value.partId),
                        )
                    }
                } while (!flow.compareAndSet(old, new))
                if (!alreadyPresent && streamingPart != null) {
                    synchronized(helper) {
                        // Part ids listed in tertiary, which ConversationFlowCollector stores as
                        // known parts, are skipped here.
                        if (!(helper.tertiary as Set<*>).contains(value.partId)) {
                            val current = helper.primary.value
                            val currentStreaming = current as? ActiveStreaming
                            // The active stream is replaced unless it is the same part at a higher
                            // sequence. Example: the active stream is part p at sequence 5. An
                            // event for p at 4 is ignored, an event for p at 5 or 6 replaces it,
                            // and any other part replaces it.
                            if (currentStreaming == null || currentStreaming.partId != value.partId || value.sequence >= currentStreaming.sequence) {
                                helper.primary.value = ActiveStreaming(
                                    value.partId,
                                    value.streamId,
                                    streamingPart,
                                    value.sequence
                                )
                            }
                        }
                    }
                }
            }
        }
    }
}
