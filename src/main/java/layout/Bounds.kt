package layout

// Where a paywall component sits on screen (px).
data class Bounds(val left: Float, val top: Float, val right: Float, val bottom: Float)
