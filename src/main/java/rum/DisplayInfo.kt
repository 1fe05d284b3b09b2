package rum

/** The display an event happened on: its viewport, null when not known. */
data class DisplayInfo(val viewport: rumparsing.Viewport?)
