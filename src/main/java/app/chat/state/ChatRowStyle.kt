package app.chat.state

// How a conversation part's row is styled in the chat (given only in chat; other screens pass none): prefix the label
// put before the sender's name under the part, emphasized whether that label is emphasised.
class ChatRowStyle(@JvmField val prefix: String, @JvmField val emphasized: Boolean)
