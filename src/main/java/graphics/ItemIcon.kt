package graphics

/** The icon of an item. Its callers only hand it on to the composable that shows it. */
open class ItemIcon
