package app.shapes

/** The shape an event card is drawn in. Its callers only hand it on to the composable that shows it. */
open class Shape
