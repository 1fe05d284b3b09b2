/*
 * Renders one dialog text button whose label comes from DialogButtonContent, built from the theme
 * state and a kind chosen by variant. Variant 0 uses kind 2 and draws nothing when onDismiss is
 * null, variant 1 uses kind 3, and any other variant uses kind 4.
 */
package app.billing4

import app.restore.DialogButtonContent
import app.ui.AppTheme
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable

class DialogContentLambda(
    val onDismiss: (() -> Unit)?,
    val state: AppTheme,
    val variant: Int,
) {
    @Composable
    fun Content() {
        when (variant) {
            0 -> {
                val dismiss = onDismiss
                if (dismiss != null) {
                    TextButton(
                        onClick = dismiss,
                        content = DialogButtonContent(
                            labelResolver = state,
                            kind = 2,
                        ),
                    )
                }
            }
            // Variants other than 0 force-unwrap onDismiss, so they require a non-null callback.
            1 -> TextButton(
                onClick = onDismiss!!,
                content = DialogButtonContent(
                    labelResolver = state,
                    kind = 3,
                ),
            )
            else -> TextButton(
                onClick = onDismiss!!,
                content = DialogButtonContent(
                    labelResolver = state,
                    kind = 4,
                ),
            )
        }
    }
}
