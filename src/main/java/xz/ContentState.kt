package xz

/**
 * One in-app message's content: an optional image (with a dark-mode variant), the items listed
 * under it, and its two buttons (a blank text hides a button).
 */
data class ContentState(
    val showImage: Boolean,
    val imageUrl: String,
    val darkImageUrl: String?,
    val showItems: Boolean,
    val items: List<Any?>,
    val primaryButton: ButtonSpec,
    val secondaryButton: ButtonSpec,
) {
    /** A button: its text, its colour in light and dark mode ("#RRGGBB"; dark falls back to light) and alpha. */
    data class ButtonSpec(val text: String, val lightColor: String, val darkColor: String?, val alpha: Float)
}
