package events

/** A realtime event that belongs to one conversation, by id (null or blank when the event names none). */
interface ConversationEvent {
    val conversationId: String?
}
