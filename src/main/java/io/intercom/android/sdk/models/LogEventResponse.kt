package io.intercom.android.sdk.models

import com.google.gson.annotations.SerializedName

/**
 * Answer of the messenger endpoint of the same name; its builder is what the API hands back. It
 * carries the user's unread conversations (none when the answer has no such field).
 */
class LogEventResponse(val unreadConversations: UnreadConversations = UnreadConversations()) {
    class Builder {
        @SerializedName("unread_conversations")
        private val unreadConversations: UnreadConversations? = null

        fun build(): LogEventResponse = LogEventResponse(unreadConversations ?: UnreadConversations())
    }
}
