package app.intercom.ui2

/** How a message block is styled. Its callers only hand it on to the composable that shows it. */
open class BlockStyle
