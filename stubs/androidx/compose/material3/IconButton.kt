// Stand-in for Material 3's IconButton (AAR-only): its content is composed; nothing is drawn. In a running composition
// it is g1.p7_2.k's IconButton (a plain node holding its click, the content in it), so the button can be pressed.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun IconButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable () -> Unit) {
    val composer = k1.g0_2.running() ?: return content()
    g1.p7_2.k(onClick, a2.c.a(modifier, a2.n_2.a), enabled, null, null, { _: Any?, _: Any? -> content() }, composer, 0, 0)
}
