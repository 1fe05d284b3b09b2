package messenger

/** How a message bubble group is styled. Its callers only hand it on to the composable that shows it. */
open class BubbleStyle
