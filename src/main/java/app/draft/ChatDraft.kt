package app.draft

/** The unsent composer text of a conversation. */
data class ChatDraft(val conversationId: String, val text: String)
