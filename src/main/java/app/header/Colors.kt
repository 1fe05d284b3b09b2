package app.header

/** A header's colours as "#RRGGBB" codes: its background, then its text. */
data class Colors(val backgroundColor: String, val textColor: String)
