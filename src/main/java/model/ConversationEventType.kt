package model

/** What happened in a conversation, as its tracker records it. */
enum class ConversationEventType {
    NEW_COMMENT,
}
