package dimens

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Margins of the customer center's screens.
object Margins {
    val horizontal: Dp = 16.dp
}
