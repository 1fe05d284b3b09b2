// Stand-in for Compose foundation's Image (AAR-only): nothing is drawn; in a running composition it is d0.o_2.c's image
// node (its painter and description), so the screen can be read.
package androidx.compose.foundation

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale

@Composable
fun Image(
    painter: Painter,
    contentDescription: String?,
    modifier: Modifier = Modifier,
    alignment: Alignment = Alignment.Center,
    contentScale: ContentScale = ContentScale.Fit,
    alpha: Float = 1f,
    colorFilter: ColorFilter? = null,
) {
    k1.g0_2.running()?.let { d0.o_2.c(painter, contentDescription, modifier, alignment, contentScale, alpha, colorFilter, it, 0, 0) }
}
