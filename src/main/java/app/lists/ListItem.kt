package app.lists

/** An item of a list a row of items is built from. Its callers only hand it on to the composable that shows it. */
open class ListItem
