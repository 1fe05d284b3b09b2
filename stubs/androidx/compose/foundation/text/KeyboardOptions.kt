// Stand-in for Compose foundation's KeyboardOptions (AAR-only): the keyboard a text field asks the IME for.
package androidx.compose.foundation.text

import androidx.compose.ui.text.input.KeyboardType

data class KeyboardOptions(val keyboardType: KeyboardType = KeyboardType.Text)
