// Stand-in for Compose foundation's BorderStroke and the border modifier taking one (AAR-only).
package androidx.compose.foundation

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.with

data class BorderStroke(val width: Dp, val color: Color)

fun Modifier.border(border: BorderStroke, shape: Shape): Modifier = with("border", border.width, border.color, shape)
