package io.intercom.android.sdk.models

import com.google.gson.annotations.SerializedName

/** The user's unread conversations as a response carries them, and the ids of the unread ones. */
data class UnreadConversations(
    val conversations: List<Conversation> = emptyList(),
    @SerializedName("unread_conversation_ids") val unreadConversationIds: Set<String> = emptySet(),
)
