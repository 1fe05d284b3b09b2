package io.intercom.android.sdk.models

import com.google.gson.annotations.SerializedName

/**
 * Answer of the messenger endpoint of the same name; its builder is what the API hands back. It
 * carries the user's unread conversations (none when the answer has no such field), the user as the
 * server knows them and the messenger config ([User.NULL] and [Config.NULL] when absent).
 */
class UsersResponse(
    val unreadConversations: UnreadConversations = UnreadConversations(),
    val user: User = User.NULL,
    override val config: Config = Config.NULL,
) : BaseResponse {
    class Builder {
        @SerializedName("unread_conversations")
        private val unreadConversations: UnreadConversations? = null
        private val user: User? = null
        private val config: Config? = null

        fun build(): UsersResponse = UsersResponse(unreadConversations ?: UnreadConversations(), user ?: User.NULL, config ?: Config.NULL)
    }
}
