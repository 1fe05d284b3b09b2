package conversation

import io.intercom.android.sdk.blocks.lib.models.Block
import io.intercom.android.sdk.models.Conversation

/**
 * The conversation a screen shows, by id (null or blank for a new conversation); the conversation once loaded, and
 * the messages sent from it that wait for the server, by their client-assigned id.
 */
class ConversationScreenState @JvmOverloads constructor(
    @JvmField val conversationId: String?,
    @JvmField val conversation: Conversation? = null,
    @JvmField val pendingMessages: Map<String, List<Block>> = emptyMap(),
)
