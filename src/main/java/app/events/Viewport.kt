package app.events

/** A viewport's width and height: the same value as ViewportParser.Viewport. */
typealias Viewport = app.util5.ViewportParser.Viewport
