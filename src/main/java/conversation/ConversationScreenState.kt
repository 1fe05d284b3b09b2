package conversation

/** The conversation a screen shows, by id (null or blank for a new conversation). */
class ConversationScreenState(@JvmField val conversationId: String?)
