// Stand-in for Compose UI's shadow modifier (AAR-only): kept in the chain with its elevation, shape and colours.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.with

fun Modifier.shadow(elevation: Dp, shape: Shape, clip: Boolean = false, ambientColor: Color = Color.Black, spotColor: Color = Color.Black): Modifier =
    with("shadow", elevation, shape, clip, ambientColor, spotColor)
