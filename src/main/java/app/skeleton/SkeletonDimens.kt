package app.skeleton

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Sizes of the loading placeholders: two blocks on top, then text lines.
object SkeletonDimens {
    val lineMinHeight: Dp = 12.dp
    val lineShape: Shape = RoundedCornerShape(4.dp)
    val primaryWidth: Dp = 120.dp
    val primaryHeight: Dp = 20.dp
    val primaryShape: Shape = RoundedCornerShape(4.dp)
    val secondaryWidth: Dp = 48.dp
    val secondaryHeight: Dp = 14.dp
    val secondaryShape: Shape = RoundedCornerShape(4.dp)
}
