/*
 * Shared sizes: a 16 dp corner radius and a 12 dp bottom padding.
 */
package app.support

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object DimensionTokens {
    val cornerRadius: Dp = 16.dp
    val bottomPadding: Dp = 12.dp
}
