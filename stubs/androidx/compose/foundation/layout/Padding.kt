// Stand-in for Compose foundation's padding modifiers (AAR-only).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.with

/**
 * Negative values are kept here; Compose throws for negative padding.
 */
fun Modifier.padding(all: Dp): Modifier = with("padding", all, all, all, all)

fun Modifier.padding(horizontal: Dp = Dp(0f), vertical: Dp = Dp(0f)): Modifier =
    with("padding", horizontal, vertical, horizontal, vertical)

fun Modifier.padding(start: Dp = Dp(0f), top: Dp = Dp(0f), end: Dp = Dp(0f), bottom: Dp = Dp(0f)): Modifier =
    with("padding", start, top, end, bottom)

fun Modifier.padding(paddingValues: PaddingValues): Modifier = with("padding", paddingValues)
