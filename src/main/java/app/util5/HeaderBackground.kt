package app.util5

/** What the home header draws behind its content, and whether it fades into the content below. */
sealed class HeaderBackground {
    abstract val fade: Boolean

    data class Color(val color: androidx.compose.ui.graphics.Color, override val fade: Boolean) : HeaderBackground()

    data class Gradient(val colors: List<androidx.compose.ui.graphics.Color>, override val fade: Boolean) : HeaderBackground()

    /** An image (none when imageUrl is null) over color. */
    data class Image(val color: androidx.compose.ui.graphics.Color, val imageUrl: String?, override val fade: Boolean) : HeaderBackground()
}
