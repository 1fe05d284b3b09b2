/*
 * Keeps one shared spacing constant of 2 dp as a Compose Dp value.
 */
package app.theme

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

object Dimens {
    val attachmentSpacing: Dp = 2.dp
}
