package support

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** Spacing of a list of cards: between cards, and under the list's header. */
object Dimens {
    val spacing: Dp = 2.dp

    val headerSpacing: Dp = 8.dp
}
