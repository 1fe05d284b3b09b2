package app.model

/** A viewport's width and height: the same value as ViewportParser.Viewport. */
typealias ViewportInfo = app.util5.ViewportParser.Viewport
