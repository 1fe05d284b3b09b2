package app.lists

/** The scroll and selection state of a list of items. Its callers only hand it on to the composable that shows it. */
open class ListState
