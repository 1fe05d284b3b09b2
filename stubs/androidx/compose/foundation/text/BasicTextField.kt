// Stand-in for Compose foundation's BasicTextField (AAR-only): nothing is drawn or typed; the decoration box runs
// with an inner field that, in a running composition, is g1.p9_2's text field node (its "textField" element holding
// the text and a change handler taking the new text), so the field can be read and typed into.
package androidx.compose.foundation.text

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue

@Composable
fun BasicTextField(
    value: TextFieldValue,
    onValueChange: (TextFieldValue) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    textStyle: TextStyle = TextStyle.Default,
    maxLines: Int = Int.MAX_VALUE,
    cursorBrush: Brush? = null,
    decorationBox: @Composable (innerTextField: @Composable () -> Unit) -> Unit = { it() },
) {
    decorationBox {
        val composer = k1.g0_2.running() ?: return@decorationBox
        g1.p9_2.a(value.text, { text: Any? -> onValueChange(TextFieldValue(text as String)) }, a2.c.a(modifier, a2.n_2.a),
            !enabled, null, null, null, null, null, null, null, false, maxLines, 1, null, null, composer, 0, 0, 0)
    }
}
