/*
 * Shared spacing: 16 dp horizontal padding and section gap, 8 dp between lines.
 */
package app.support

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object SpacingTokens {
    val horizontalPadding: Dp = 16.dp
    val sectionSpacing: Dp = 16.dp
    val lineSpacing: Dp = 8.dp
}
