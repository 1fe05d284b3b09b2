// Stand-in for Material 3's progress indicators (AAR-only): nothing is drawn; the linear one reads its progress.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun CircularProgressIndicator(
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    strokeWidth: androidx.compose.ui.unit.Dp = androidx.compose.ui.unit.Dp(4f),
) {
}

@Composable
fun LinearProgressIndicator(
    progress: () -> Float,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    trackColor: Color = Color.Unspecified,
    strokeCap: androidx.compose.ui.graphics.StrokeCap = androidx.compose.ui.graphics.StrokeCap.Round,
    gapSize: androidx.compose.ui.unit.Dp = androidx.compose.ui.unit.Dp(4f),
    drawStopIndicator: Any? = null,
) {
    // The progress value is read once and dropped, as nothing is drawn.
    progress()
}
