package app.conversations

/** What a conversation row offers besides opening it: its trailing action and the label it is shown with. */
class ConversationRowActions(@JvmField val label: String, @JvmField val onAction: () -> Unit)
