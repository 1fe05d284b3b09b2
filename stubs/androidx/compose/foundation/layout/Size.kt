// Stand-in for Compose foundation's size modifiers (AAR-only).
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.with

fun Modifier.size(size: Dp): Modifier = with("size", size, size)

fun Modifier.size(width: Dp, height: Dp): Modifier = with("size", width, height)
