package support

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The customer center's side gap (the same 16 dp as the purchases screen's horizontal padding). */
object Dimensions {
    val gap: Dp = 16.dp
}
