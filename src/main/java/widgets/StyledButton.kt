package widgets

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import buttons.ButtonConfig
import buttons.ButtonVariant
import components.AppButton

/** An app button labelled label, in the given state and style (an AppButton with no modifier of its own). */
@Composable
fun StyledButton(label: String, onClick: () -> Unit, config: ButtonConfig, style: ButtonVariant) {
    AppButton(label, onClick, config, Modifier, style)
}
