// Stand-in for Compose UI's clip and alpha modifiers (AAR-only).
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.with

fun Modifier.clip(shape: Shape): Modifier = with("clip", shape)

fun Modifier.alpha(alpha: Float): Modifier = with("alpha", alpha)
