// Stand-in for Material 3's Icon (AAR-only): nothing is drawn; in a running composition it is g1.i5_2's icon (a plain
// node holding the painter), so the screen can be read.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

@Composable
fun Icon(painter: Painter, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) {
    g1.i5_2.a(painter, contentDescription, modifier, 0L, k1.g0_2.running() ?: return, 0, 0)
}
