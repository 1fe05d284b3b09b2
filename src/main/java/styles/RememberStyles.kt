package styles

import androidx.compose.foundation.isSystemInDarkTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color

/** The background colour for the current theme. */
@Composable
fun rememberBackground(colors: ColorStyles): Color {
    val dark = isSystemInDarkTheme()
    return remember(colors, dark) { if (dark) colors.dark else colors.light }
}

/** The colour behind a video, for the current theme. */
@Composable
fun rememberVideoStyle(colors: ColorStyles): Color = rememberBackground(colors)

/** The shadow with its colour for the current theme. */
@Composable
fun rememberShadow(shadow: ShadowStyles): Shadow {
    val color = rememberBackground(shadow.colors)
    return remember(shadow, color) { Shadow(color, shadow.radius, shadow.x, shadow.y) }
}
