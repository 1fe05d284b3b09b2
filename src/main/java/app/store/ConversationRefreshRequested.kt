package app.store

/**
 * Store event: a realtime event said the conversation with this id changed on the server, so the
 * eventsFlow collectors showing it fetch it again.
 */
internal data class ConversationRefreshRequested(val conversationId: String) : StoreEvent()
