package viewport

/** A viewport's width and height in pixels. */
data class ViewportInfo2(val width: Number, val height: Number)
