@file:JvmName("ColorKt")

package app.color

import androidx.compose.ui.graphics.Color

// Dark when the relative luminance (sRGB channels linearised, weighted 0.2126/0.7152/0.0722) is below one half.
fun isDarkColor(color: Color): Boolean {
    fun linear(channel: Float): Double =
        if (channel <= 0.04045f) channel / 12.92 else Math.pow((channel + 0.055) / 1.055, 2.4)
    val luminance = 0.2126 * linear(color.red) + 0.7152 * linear(color.green) + 0.0722 * linear(color.blue)
    return luminance < 0.5
}
