// Stand-in for Compose foundation's intrinsic sizes (AAR-only): a height as tall as the content's smallest or largest
// intrinsic height, kept on the modifier.
package androidx.compose.foundation.layout

import androidx.compose.ui.Modifier
import androidx.compose.ui.with

enum class IntrinsicSize { Min, Max }

fun Modifier.height(intrinsicSize: IntrinsicSize): Modifier = with("intrinsicHeight", intrinsicSize)
