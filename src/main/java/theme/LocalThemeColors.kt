package theme

import androidx.compose.ui.graphics.Color

/**
 * The messenger's colours composables read: divider the colour of separating lines, brandColor the accent of its
 * actions (ARGB bits, as the colour stand-ins keep them) and surface the background screens and sheets are drawn on.
 */
data class ThemeColors(
    val divider: Color = Color(0x1F000000),
    val brandColor: Long = 0xFF1F5EFFL,
    val surface: Color = Color(0xFFFFFFFFL),
)

object LocalThemeColors {
    @JvmStatic
    val current: ThemeColors = ThemeColors()
}

/** The messenger theme's composition locals: LocalColors the colours, the default ones where no theme provides them. */
object ThemeLocals {
    @JvmField
    val LocalColors = k1.k2_2<ThemeColors> { LocalThemeColors.current }
}
