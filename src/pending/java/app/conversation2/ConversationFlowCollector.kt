/*
 * Applies values from several flows to the conversation state, and mode says what kind of value
 * arrives. Mode 0 gets a set of known part ids, modes 1 and 2 get reconnect signals, mode 3 a
 * network state, mode 4 a pagination string, and any other mode a list of failed attribute
 * identifiers. State writes retry compareAndSet until no other writer has changed the flow between
 * the read and the write.
 */
package app.conversation2

import app.chat.state.ConversationClientState
import app.chat.state.FinStreamingData
import app.chat.state.NetworkState
import app.messaging.NexusConnected
import app.messaging.ReconnectedWithoutResume
import repository.RefreshReason
import kotlinx.coroutines.flow.FlowCollector
import streaming.ActiveStreaming
import streaming.Idle

internal class ConversationFlowCollector(
    private val viewModel: ConversationViewModel,
    private val mode: Int,
) : FlowCollector<Any?> {
    suspend fun updateNetworkState(state: NetworkState) {
        // A connection triggers a refresh before the state is updated. Every network state,
        // connected or not, is then stored as lastNetworkCall.
        if (state == NetworkState.CONNECTED) {
            viewModel.networkRefresher.refreshNetwork(
                viewModel.stateFlow,
                RefreshReason.NETWORK_CONNECTED
            )
        }
        val stateFlow = viewModel.stateFlow
        while (true) {
            val oldState = stateFlow.value
            if (stateFlow.compareAndSet(
                    oldState,
                    (oldState as ConversationClientState).copy(lastNetworkCall = state)
                )
            ) {
                return
            }
        }
    }

    override suspend fun emit(value: Any?) {
        when (this.mode) {
            0 -> {
                val ids = value as Set<*>
                val stateFlow = viewModel.stateFlow
                val helper = viewModel.streamingHelper
                // A stream whose part is already known is no longer shown as active.
                synchronized(helper) {
                    helper.tertiary = ids
                    val current = helper.primary.value
                    if (current is ActiveStreaming && ids.contains(current.partId)) {
                        helper.primary.value = Idle
                    }
                }
                while (true) {
                    val oldState = stateFlow.value
                    var updatedState = oldState as ConversationClientState
                    val finData = updatedState.finStreamingData
                    // Streaming data is reset only while streaming, and only when its part is now
                    // known. Otherwise the unchanged state is written back.
                    if (finData.isStreaming && ids.contains(finData.partId)) {
                        updatedState = updatedState.copy(finStreamingData = FinStreamingData())
                    }
                    if (stateFlow.compareAndSet(oldState, updatedState)) {
                        return
                    }
                }
            }

            1 -> {
                value as NexusConnected
                viewModel.logger.log("Nexus connected")
                // Modes 1 and 2 differ only in the log line. Both refresh with the NEXUS_CONNECTED
                // reason.
                viewModel.fetcher.refresh(viewModel.stateFlow, RefreshReason.NEXUS_CONNECTED)
            }

            2 -> {
                value as ReconnectedWithoutResume
                viewModel.logger.log("Ably reconnected without resume - fetching conversation")
                viewModel.fetcher.refresh(viewModel.stateFlow, RefreshReason.NEXUS_CONNECTED)
            }

            3 -> updateNetworkState(value as NetworkState)

            4 -> {
                value as String
                viewModel.paginator.paginate(viewModel.stateFlow, value)
            }

            else -> {
                val attributeIdentifiers = value as List<*>
                val stateFlow = viewModel.stateFlow
                while (true) {
                    val oldState = stateFlow.value
                    // The new list replaces any earlier failed identifiers instead of being merged
                    // with them.
                    if (stateFlow.compareAndSet(
                            oldState,
                            (oldState as ConversationClientState).copy(failedAttributeIdentifiers = attributeIdentifiers)
                        )
                    ) {
                        return
                    }
                }
            }
        }
    }
}
