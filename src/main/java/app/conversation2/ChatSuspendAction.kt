/*
 * Runs one suspending job for the conversation screen, chosen by kind. Some jobs collect a flow
 * for as long as it lasts, while others make a single call or change viewModel.stateFlow. Several
 * kinds build other instances of this class, so each kind number is part of what callers depend
 * on.
 */
package app.conversation2

import androidx.lifecycle.viewModelScope
import app.actions.ConversationAction
import app.chat.state.EmptyContentState
import app.chat.state.InactiveContentState
import app.chat.state.PendingEventRecord
import app.chat.state.ResetEvent
import app.integration.SdkBridge
import app.integration.drain
import app.integration.session
import app.notifications.InAppNotification
import app.operators.MappingCollector
import app.operators.MappingFlow
import app.session.SessionHandle
import app.store.ConversationStore
import app.store.flow.MergedFlow
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.mapLatest
import kotlinx.coroutines.launch

/**
 * Suspending actions run for a [ConversationViewModel]; [kind] selects the action.
 */
internal class ChatSuspendAction(
    private val viewModel: ConversationViewModel,
    private val kind: Int,
) : suspend (Any?) -> Unit {
    /** The form the screen's Java callers use: the middle argument (a continuation) is not kept. */
    constructor(viewModel: ConversationViewModel, unused: Any?, kind: Int) : this(viewModel, kind)

    override suspend fun invoke(value: Any?) {
        when (kind) {
            // A mapped state reaches StateEventCollector only when it differs from the one before
            // it, so each distinct value is handled once.
            0 -> MappingFlow(viewModel.stateFlow, 1).distinctUntilChanged().collect(StateEventCollector(viewModel, 0))
            1 -> viewModel.stepStack.collectStates(viewModel.stateFlow)
            2 -> viewModel.pendingRequests.collectRequests(viewModel.stateFlow)
            // Mapped repository events are merged with filterState through EventStateCombiner.
            // collectLatest cancels a kind 2 run that is still going when a newer merged value
            // arrives, so only the latest collectRequests keeps running.
            3 -> MappingFlow(
                MergedFlow(
                    ChatFlowOperator(MappingFlow(viewModel.repository.events, 2), viewModel, 0),
                    viewModel.filterState,
                    EventStateCombiner(3, null),
                ),
                10,
            ).collectLatest(ChatSuspendAction(viewModel, 2))
            4 -> {
                viewModel.repository.events.collect(MappingCollector(StateEventCollector(viewModel, 1), 7))
            }
            5 -> {
                viewModel.repository.events.collect(MappingCollector(StateEventCollector(viewModel, 2), 8))
            }
            // The query must stay unchanged for 500 ms before it passes: typing 'a', 'ab' and
            // 'abc' within 500 ms lets only 'abc' through. mapLatest cancels an unfinished mapping
            // when a newer query arrives, and equal consecutive results are dropped.
            6 -> ChatArrayFlow(MappingFlow(viewModel.queryState, 3), 0)
                .debounce(500L)
                .mapLatest(QueryMapper(2, null, 0))
                .distinctUntilChanged()
                .collect(StateEventCollector(viewModel, 4))
            7 -> {
                viewModel.attachments.media.collect(StateEventCollector(viewModel, 5))
            }
            8 -> {
                // The session reset is awaited first, so if it throws, the transcription state is left
                // unchanged.
                val store2 = viewModel.participantsCache
                val flow = viewModel.stateFlow
                ((store2.bridge as SdkBridge).session as SessionHandle).resetAwait()
                // Compare-and-set retry loop: if another writer changes the state between reading
                // value and compareAndSet, the copy is rebuilt from the fresh value, so that
                // concurrent change is not overwritten.
                while (true) {
                    val cur = flow.value
                    if (flow.compareAndSet(cur, cur.copy(voiceTranscriptionState = InactiveContentState))) break
                }
            }
            9 -> viewModel.navigationStack.handle(viewModel.stateFlow, ConversationAction.OPEN_CONVERSATION)
            10 -> viewModel.paginator.fetchJson(viewModel.stateFlow, "")
            11 -> viewModel.pendingEvents.emit(ResetEvent)
            12 -> viewModel.navigationStack.handle(viewModel.stateFlow, ConversationAction.OPEN_CONVERSATION)
            13 -> viewModel.pendingEvents.emit(PendingEventRecord())
            14 -> {
                val store = viewModel.participantsCache
                val flow = viewModel.stateFlow
                // A drain failure is reported the same way whether it comes back as a failed
                // Result or is thrown. The transcription state stays Empty in either case.
                try {
                    // Same retry loop as kind 8; the state becomes Empty before the drain starts.
                    while (true) {
                        val cur = flow.value
                        if (flow.compareAndSet(cur, cur.copy(voiceTranscriptionState = EmptyContentState))) break
                    }
                    val result = (store.bridge as SdkBridge).drain()
                    val error = result.exceptionOrNull()
                    if (error != null) {
                        ConversationStore.reportError(InAppNotification(1, error), flow)
                    }
                } catch (e: Exception) {
                    ConversationStore.reportError(InAppNotification(1, e), flow)
                }
            }
            15 -> {
                delay(300_000L)
                // Still empty after five minutes: restart polling.
                if (viewModel.stateFlow.value.voiceTranscriptionState == EmptyContentState) {
                    // The old poll job is cancelled and its reference cleared before the
                    // replacement is launched.
                    val poll = viewModel.pollJob
                    if (poll != null) {
                        poll.cancel(null)
                    }
                    viewModel.pollJob = null
                    // Kind 16 has no branch of its own and falls to the default branch, which
                    // refreshes the participants cache against stateFlow; the new job is not
                    // stored in pollJob.
                    viewModel.viewModelScope.launch(viewModel.dispatcher, block = ChatSuspendAction(viewModel, 16))
                }
            }
            else -> viewModel.participantsCache.refresh(viewModel.stateFlow)
        }
    }
}
