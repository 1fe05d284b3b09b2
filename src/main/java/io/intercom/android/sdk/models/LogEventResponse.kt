package io.intercom.android.sdk.models

import com.google.gson.annotations.SerializedName
import io.intercom.android.sdk.models.carousel.Carousel

/**
 * Answer of the messenger endpoint of the same name; its builder is what the API hands back. It
 * carries the user's unread conversations (none when the answer has no such field), the user, the
 * messenger config and a carousel to show ([User.NULL], [Config.NULL], [Carousel.NULL] when absent).
 */
class LogEventResponse(
    val unreadConversations: UnreadConversations = UnreadConversations(),
    val user: User = User.NULL,
    override val config: Config = Config.NULL,
    val carousel: Carousel = Carousel.NULL,
) : BaseResponse {
    class Builder {
        @SerializedName("unread_conversations")
        private val unreadConversations: UnreadConversations? = null
        private val user: User? = null
        private val config: Config? = null
        private val carousel: Carousel.Builder? = null

        fun build(): LogEventResponse = LogEventResponse(
            unreadConversations ?: UnreadConversations(),
            user ?: User.NULL,
            config ?: Config.NULL,
            carousel?.build() ?: Carousel.NULL,
        )
    }
}
