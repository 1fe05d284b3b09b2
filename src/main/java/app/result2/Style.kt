package app.result2

/** The style a delegated composable is drawn with. Its callers only hand it on to the composable that shows it. */
open class Style
