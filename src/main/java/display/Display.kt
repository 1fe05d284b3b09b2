package display

import app.util5.ViewportParser

/** The display a telemetry event was sent from; the viewport is absent when it was not sent. */
data class Display(val viewport: ViewportParser.Viewport?)
