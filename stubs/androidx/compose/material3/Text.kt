// Stand-in for Material 3's Text (AAR-only): nothing is drawn; in a running composition the text is kept as g1.w9_2's
// texts are (a node whose modifier ends with a "text" element), so the screen can be read.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow

@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontWeight: o3.d0_2? = null,
    textAlign: TextAlign? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    softWrap: Boolean = true,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = TextStyle.Default,
) {
    g1.w9_2.b(text, modifier, softWrap = softWrap, style = style, composer = k1.g0_2.running())
}

// The same text with a style of the short-named TextStyle (k3.q0_2).
@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontWeight: o3.d0_2? = null,
    textAlign: TextAlign? = null,
    style: k3.q0_2,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) {
    g1.w9_2.b(text, modifier, style = style, composer = k1.g0_2.running())
}
