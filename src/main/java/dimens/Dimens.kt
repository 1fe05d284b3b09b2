package dimens

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Spacing of the purchases screen.
object Spacing {
    val itemGap: Dp = 2.dp
    val horizontal: Dp = 16.dp
    val section: Dp = 24.dp
    val headerBottom: Dp = 8.dp

    // Space above and below the customer center's option list, and between its options.
    val listTop: Dp = 16.dp
    val listBottom: Dp = 16.dp
    val itemSpacing: Dp = 8.dp
}

object Insets {
    val headerStart: Dp = 32.dp
}
