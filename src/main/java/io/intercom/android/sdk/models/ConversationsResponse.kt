package io.intercom.android.sdk.models

/**
 * A page of the user's conversations; moreAvailable tells whether an older page exists.
 */
data class ConversationsResponse(val conversations: List<Conversation>, val moreAvailable: Boolean) {
    class Builder {
        var conversations: List<Conversation>? = null
        var moreAvailable: Boolean = false

        fun build(): ConversationsResponse = ConversationsResponse(conversations.orEmpty(), moreAvailable)
    }
}
