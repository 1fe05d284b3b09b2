// Stand-in for Compose Material 3's AlertDialog and TextButton (AAR-only): plain, a dialog runs its slots in order
// (icon, text, confirm and dismiss buttons) as content; a text button runs its content, in a running composition as
// g1.p7_2.t's TextButton (a plain node holding its click), so it can be pressed (a composer-form content in a composer
// of its own).
package androidx.compose.material3

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.RowScopeInstance
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

@Composable
fun AlertDialog(
    onDismissRequest: () -> Unit,
    confirmButton: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    dismissButton: (@Composable () -> Unit)? = null,
    icon: (@Composable () -> Unit)? = null,
    title: (@Composable () -> Unit)? = null,
    text: (@Composable () -> Unit)? = null,
    containerColor: Color = Color.Unspecified,
    properties: b4.v? = null,
) {
    icon?.invoke()
    title?.invoke()
    text?.invoke()
    confirmButton()
    dismissButton?.invoke()
}

@Composable
fun TextButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: @Composable RowScope.() -> Unit) {
    val composer = k1.g0_2.running() ?: return RowScopeInstance.content()
    g1.p7_2.t(onClick, a2.c.a(modifier, a2.n_2.a), enabled, null, null, null, { _: Any?, _: Any?, _: Any? -> RowScopeInstance.content() },
        composer, 0, 0)
}

@Composable
fun TextButton(onClick: () -> Unit, modifier: Modifier = Modifier, enabled: Boolean = true, content: Function3<Any?, k1.g0_2, Int, Unit>) {
    k1.g0_2().a { composer: Any?, _: Any? -> content.invoke(RowScopeInstance, composer as k1.g0_2, 0) }
}
