// Stand-in for Compose UI's TextFieldValue (AAR-only): a text field's text and selection.
package androidx.compose.ui.text.input

import androidx.compose.ui.text.TextRange

data class TextFieldValue(val text: String = "", val selection: TextRange = TextRange(text.length))
