package app.conversation4

import app.chat.state.ConversationClientState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update

/** Marks the message being sent under [clientUuid] as failed; without such a message the state stays as it is. */
internal fun MutableStateFlow<ConversationClientState>.markFailed(clientUuid: String) {
    update { state ->
        val pending = state.pendingMessages[clientUuid] ?: return@update state
        state.copy(pendingMessages = state.pendingMessages + (clientUuid to pending.copy(failed = true)))
    }
}
