// Stand-in for Material 3's Icon drawing a vector (AAR-only): nothing is drawn; in a running composition it is
// g1.i5_2's icon (a plain node holding the vector), so the screen can be read.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector

@Composable
fun Icon(imageVector: ImageVector, contentDescription: String?, modifier: Modifier = Modifier, tint: Color = Color.Unspecified) {
    g1.i5_2.a(imageVector, contentDescription, modifier, 0L, k1.g0_2.running() ?: return, 0, 0)
}
