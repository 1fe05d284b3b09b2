package app.sizes

/** The size, in pixels, a conversation's content is laid out in. */
data class Dimensions(val width: Int, val height: Int)
