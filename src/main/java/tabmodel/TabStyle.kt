package tabmodel

/** How a tab is styled. Its callers only hand it on to the composable that shows it. */
open class TabStyle
