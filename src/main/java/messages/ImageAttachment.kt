package messages

/** An image to send as a message block: where it is, its attribution (if any) and its size in pixels. */
data class ImageAttachment(@JvmField val url: String, @JvmField val attribution: String?, @JvmField val width: Int, @JvmField val height: Int)
