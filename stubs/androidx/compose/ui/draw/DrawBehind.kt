// Stand-in for Compose UI's drawBehind modifier (AAR-only): keeps the draw block; nothing is drawn here.
package androidx.compose.ui.draw

import androidx.compose.ui.Modifier
import androidx.compose.ui.with

fun Modifier.drawBehind(onDraw: (Any?) -> Unit): Modifier = with("drawBehind", onDraw)
