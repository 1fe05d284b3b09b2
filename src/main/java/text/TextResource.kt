package text

/** A text given by its string resource id, read when it is shown. */
data class TextResource(val resId: Int)
