// Stand-in for Compose foundation's size-constraint modifiers (AAR-only): each is one element of the chain.
package androidx.compose.foundation.layout

import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.with

/**
 * Each only records its arguments on the modifier; unlike Compose, no constraint reaches layout,
 * so nothing is sized.
 */
fun Modifier.fillMaxWidth(fraction: Float = 1f): Modifier = with("fillMaxWidth", fraction)

fun Modifier.fillMaxHeight(fraction: Float = 1f): Modifier = with("fillMaxHeight", fraction)

fun Modifier.fillMaxSize(fraction: Float = 1f): Modifier = with("fillMaxSize", fraction)

fun Modifier.width(width: Dp): Modifier = with("width", width)

fun Modifier.height(height: Dp): Modifier = with("height", height)

fun Modifier.widthIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): Modifier = with("widthIn", min, max)

fun Modifier.heightIn(min: Dp = Dp.Unspecified, max: Dp = Dp.Unspecified): Modifier = with("heightIn", min, max)

fun Modifier.defaultMinSize(minWidth: Dp = Dp.Unspecified, minHeight: Dp = Dp.Unspecified): Modifier =
    with("defaultMinSize", minWidth, minHeight)

fun Modifier.wrapContentWidth(align: Alignment.Horizontal = Alignment.CenterHorizontally, unbounded: Boolean = false): Modifier =
    with("wrapContentWidth", align, unbounded)

fun Modifier.wrapContentHeight(align: Alignment.Vertical = Alignment.CenterVertically, unbounded: Boolean = false): Modifier =
    with("wrapContentHeight", align, unbounded)
