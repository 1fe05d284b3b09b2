package app.decoration

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import styles.BorderStyles
import styles.ColorStyles
import styles.Shadow
import styles.ShadowStyles

/** A border as drawn: its width and its colour for the current theme. */
open class Border(val width: Dp, val color: Color)

/** A border drawn along the stack's edge, around its content (the stack's borders all are). */
class WrappedBorder(width: Dp, color: Color) : Border(width, color)

/** The border a style gives, in the colour for the current theme. */
@Composable
fun rememberBorder(style: BorderStyles): Border {
    val color = styles.rememberBackground(style.colors)
    return remember(style, color) { WrappedBorder(Dp(style.width.toFloat()), color) }
}

/** The background colour a style gives for the current theme. */
@Composable
fun rememberBackground(style: ColorStyles): Color = styles.rememberBackground(style)

/** The shadow a style gives, in the colour for the current theme. */
@Composable
fun rememberShadow(style: ShadowStyles): Shadow = styles.rememberShadow(style)

fun Modifier.withBackground(color: Color, shape: Shape): Modifier = background(color, shape)

fun Modifier.withBorder(border: Border, shape: Shape): Modifier = border(border.width, border.color, shape)

/** The shadow drawn behind the shape, its blur radius as the elevation (the offset is not drawn here). */
fun Modifier.withShadow(shadow: Shadow, shape: Shape): Modifier =
    shadow(Dp(shadow.radius.toFloat()), shape, false, shadow.color, shadow.color)
