package app.intercom.theme

import androidx.compose.ui.graphics.Color

/** The theme values progress indicators read: the colour of a track not yet filled. */
class ProgressTheme(val trackColor: Color = Color(0xFFE0E0E0L))

object LocalTheme {
    @JvmStatic
    val current: ProgressTheme = ProgressTheme()
}
