package io.intercom.android.sdk.models

/**
 * The answer to creating a conversation: the new conversation.
 */
data class ConversationResponse(val conversation: Conversation) {
    class Builder {
        var conversation: Conversation? = null

        fun build(): ConversationResponse = ConversationResponse(conversation ?: Conversation())
    }
}
