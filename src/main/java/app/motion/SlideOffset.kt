package app.motion

/** A slide's offset in pixels. */
data class SlideOffset(val value: Int)
