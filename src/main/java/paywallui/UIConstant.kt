/*
 * Dp values are fixed at object load, while defaultAnimation builds a fresh 200 ms tween for
 * whatever value type the caller animates.
 */
package paywallui

import androidx.compose.animation.core.TweenSpec
import androidx.compose.animation.core.tween
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

// Spacing, shapes and timing shared by the paywall templates.
object UIConstant {
    val defaultHorizontalPadding: Dp = 12.dp
    val defaultVerticalSpacing: Dp = 16.dp
    val defaultCornerSize: Dp = 20.dp
    val defaultBorderWidth: Dp = 1.5.dp

    fun <T> defaultAnimation(): TweenSpec<T> = tween(durationMillis = 200)
}
