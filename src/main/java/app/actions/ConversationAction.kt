package app.actions

/** What the conversation screen's navigation stack is asked to do. */
enum class ConversationAction {
    OPEN_CONVERSATION,
}
