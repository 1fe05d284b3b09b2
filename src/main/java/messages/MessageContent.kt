package messages

/** The content of a message as a preview shows it. Its callers only hand it on to the composable that shows it. */
open class MessageContent
