package app.chat.state

/** A reply part to send: the part's id and its text (split into one block per paragraph). */
data class PartRequest(val id: String, val text: String)
