// Stand-in for Compose foundation's background, border and clickable modifiers (AAR-only).
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.with

fun Modifier.background(color: Color, shape: Shape = RectangleShape): Modifier = with("background", color, shape)

fun Modifier.border(width: androidx.compose.ui.unit.Dp, color: Color, shape: Shape = RectangleShape): Modifier =
    with("border", width, color, shape)

// The click handler is kept in the chain, so whoever holds the modifier can perform the click.
data class ClickableElement(val enabled: Boolean, val onClickLabel: String?, val onClick: () -> Unit) : Modifier.Element

fun Modifier.clickable(enabled: Boolean = true, onClickLabel: String? = null, onClick: () -> Unit): Modifier =
    this then ClickableElement(enabled, onClickLabel, onClick)
