package app.chat.state

/** What a conversation screen shows. Its callers only hand it on to the composable that shows it. */
open class ConversationScreenState
