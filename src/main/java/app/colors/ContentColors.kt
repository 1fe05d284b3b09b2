package app.colors

import androidx.compose.ui.graphics.Color

// Black on light backgrounds, white on dark ones (by relative luminance).
fun pickContentColor(background: Color): Color {
    val luminance = 0.2126f * background.red + 0.7152f * background.green + 0.0722f * background.blue
    return if (luminance > 0.5f) Color.Black else Color.White
}
