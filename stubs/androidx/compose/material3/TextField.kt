// Stand-in for Material 3's TextField (AAR-only): nothing is drawn and no text is typed.
package androidx.compose.material3

import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun TextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    singleLine: Boolean = false,
    keyboardActions: KeyboardActions = KeyboardActions(),
) {
}
