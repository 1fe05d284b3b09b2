/*
 * Shows a labeled button by passing the captured email, message, enabled flag, click handler and
 * theme to UiUtils.LabeledButton in that order.
 */
package app.restore

import androidx.compose.runtime.Composable
import app.paywall3.AppTheme
import app.util5.UiUtils

private class EmailContent(
    val email: String,
    val message: String,
    val enabled: Boolean,
    val onClick: () -> Unit,
    val resources: AppTheme
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        UiUtils.LabeledButton(
            email,
            message,
            enabled,
            onClick,
            resources
        )
    }
}
