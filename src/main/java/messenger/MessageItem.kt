package messenger

/** One message in a message list. Its callers only hand it on to the composable that shows it. */
open class MessageItem
