package styles

import androidx.compose.ui.graphics.Color

/** A colour for the light and the dark theme. */
data class ColorStyles(val light: Color, val dark: Color)

/** A border: its width and colours. */
data class BorderStyles(val width: Double, val colors: ColorStyles)

/** A drop shadow: its colours, blur radius and offset, in dp. */
data class ShadowStyles(val colors: ColorStyles, val radius: Double, val x: Double, val y: Double)

/** A colour as described: light and dark values, each "#RRGGBB", "#AARRGGBB" or the name of an alias. */
data class ColorSpec(val light: String, val dark: String? = null)

data class BorderSpec(val width: Double, val color: ColorSpec)

data class ShadowSpec(val color: ColorSpec, val radius: Double, val x: Double, val y: Double)

/** A resolved drop shadow for the current theme. */
data class Shadow(val color: Color, val radius: Double, val x: Double, val y: Double)
