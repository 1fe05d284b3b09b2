package chat

import kotlinx.coroutines.flow.MutableStateFlow
import repository.RefreshReason

/** Fetches a conversation again and puts it into the screen state, for the reason given. */
fun interface ConversationRefresher {
    suspend fun refresh(state: MutableStateFlow<*>, reason: RefreshReason)
}
