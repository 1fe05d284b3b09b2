package support

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The customer center's vertical spacing steps. */
object Spacing {
    val small: Dp = 8.dp
    val medium: Dp = 12.dp
    val large: Dp = 16.dp
}
