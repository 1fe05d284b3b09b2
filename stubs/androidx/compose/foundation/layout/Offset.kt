// Stand-in for Compose foundation's offset and aspectRatio modifiers (AAR-only): the values are kept on the modifier.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.with

fun Modifier.offset(x: Dp = Dp(0f), y: Dp = Dp(0f)): Modifier = with("offset", x, y)

fun Modifier.aspectRatio(ratio: Float, matchHeightConstraintsFirst: Boolean = false): Modifier =
    with("aspectRatio", ratio, matchHeightConstraintsFirst)
