package state

/** The state a screen section shows. Its callers only hand it on to the composable that shows it. */
open class ViewState
