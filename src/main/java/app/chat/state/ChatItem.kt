package app.chat.state

/** A chat entry a conversation header is built for. Its callers only hand it on to the composable that shows it. */
open class ChatItem
