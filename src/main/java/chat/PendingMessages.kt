/*
 * Both changes rebuild the flow's ConversationScreenState with a new pending map keyed by
 * client-assigned id, keeping its conversationId and conversation; the flow must hold that type,
 * or the cast fails.
 */
package chat

import config.AppSettings
import conversation.ConversationScreenState
import io.intercom.android.sdk.blocks.lib.models.Block
import kotlinx.coroutines.flow.MutableStateFlow

/** The messages a conversation screen shows while they wait for the server, kept in its state by client id. */
object PendingMessages {
    @JvmStatic
    fun add(state: MutableStateFlow<*>, blocks: List<Block>, clientAssignedUuid: String, settings: AppSettings) {
        // An id already present gets its blocks replaced, not added to.
        update(state) { it + (clientAssignedUuid to blocks) }
    }

    @JvmStatic
    fun remove(state: MutableStateFlow<*>, clientAssignedUuid: String) {
        // An absent id leaves the map unchanged.
        update(state) { it - clientAssignedUuid }
    }

    private fun update(state: MutableStateFlow<*>, change: (Map<String, List<Block>>) -> Map<String, List<Block>>) {
        @Suppress("UNCHECKED_CAST")
        val flow = state as MutableStateFlow<ConversationScreenState>
        val current = flow.value
        flow.value = ConversationScreenState(current.conversationId, current.conversation, change(current.pendingMessages))
    }
}
