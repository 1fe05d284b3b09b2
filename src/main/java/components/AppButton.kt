/*
 * A Material 3 button labelled with text that calls onClick when tapped.
 */
package components

import androidx.compose.material3.Button
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import buttons.ButtonConfig
import buttons.ButtonVariant

// The app's button: its text, click, state and look.
@Composable
fun AppButton(text: String, onClick: () -> Unit, config: ButtonConfig, modifier: Modifier, variant: ButtonVariant) {
    // Disabled whenever config is not enabled or is loading.
    Button(onClick = onClick, modifier = modifier, enabled = config.enabled && !config.loading) {
        Text(text)
    }
}
