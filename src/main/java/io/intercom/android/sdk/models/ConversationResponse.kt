package io.intercom.android.sdk.models

/**
 * The answer to creating a conversation: the new conversation, and the messenger config that comes
 * with it ([Config.NULL] when none).
 */
data class ConversationResponse(val conversation: Conversation, val config: Config = Config.NULL) {
    class Builder {
        var conversation: Conversation? = null
        var config: Config? = null

        fun build(): ConversationResponse = ConversationResponse(conversation ?: Conversation(), config ?: Config.NULL)
    }
}
