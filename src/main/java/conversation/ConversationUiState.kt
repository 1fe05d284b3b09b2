package conversation

import io.intercom.android.sdk.models.Conversation

/** A conversation screen's state: the conversation (null until loaded) and its attributes being sent or failed, by identifier. */
data class ConversationUiState(
    val conversation: Conversation? = null,
    val pendingAttributeIds: List<String> = emptyList(),
    val failedAttributeIds: List<String> = emptyList(),
)
