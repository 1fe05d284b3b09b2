package app.media

/** One part of a chat message as the list shows it; isOutgoing when the user sent it. */
data class MessagePart(val id: String, val isOutgoing: Boolean)
