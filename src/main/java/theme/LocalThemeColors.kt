package theme

import androidx.compose.ui.graphics.Color

/** The messenger's colours composables read: divider the colour of separating lines. */
data class ThemeColors(val divider: Color = Color(0x1F000000))

object LocalThemeColors {
    @JvmStatic
    val current: ThemeColors = ThemeColors()
}
