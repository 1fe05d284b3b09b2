package app.store.flow

import app.actions.ConversationAction
import app.chat.state.ConversationClientState
import app.conversation4.ConversationReadUpdater
import app.messaging.RefreshTrigger
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import timers.ServiceHelperTimer

/**
 * Runs the conversation's syncs through [fetcher]: [handle] opens the conversation (one sync,
 * timed by [timer] when there is one), and [collectStates] syncs again each time the state gets
 * another conversation id (a new conversation's id arriving).
 */
class StepStack(private val fetcher: ConversationReadUpdater, private val timer: ServiceHelperTimer? = null) {
    suspend fun handle(state: MutableStateFlow<ConversationClientState>, action: ConversationAction) {
        when (action) {
            ConversationAction.OPEN_CONVERSATION -> {
                timer?.mark()
                fetcher.syncConversation(state, RefreshTrigger.OPEN_CONVERSATION)
            }
        }
    }

    suspend fun collectStates(state: MutableStateFlow<ConversationClientState>) {
        var previous: String? = state.value.conversationId
        state.map { it.conversationId }.distinctUntilChanged().collect { id ->
            if (id != null && id != previous) {
                fetcher.syncConversation(state, RefreshTrigger.POLLING)
            }
            previous = id
        }
    }
}
