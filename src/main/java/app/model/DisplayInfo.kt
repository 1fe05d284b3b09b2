package app.model

import app.util5.ViewportParser

/** The display a telemetry event was sent from; the viewport is absent when it was not sent. */
data class DisplayInfo(val viewport: ViewportParser.Viewport?)
