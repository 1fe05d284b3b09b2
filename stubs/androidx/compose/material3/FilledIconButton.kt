// Stand-in for Material 3's FilledIconButton, IconButtonDefaults and minimumInteractiveComponentSize (AAR-only):
// nothing is drawn; the content runs, and the colours given are kept. In a running composition it is g1.p7_2.k's
// IconButton (a plain node holding its click, the content in it), so the button can be pressed.
package androidx.compose.material3

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

class IconButtonColors(
    val containerColor: Color,
    val contentColor: Color,
    val disabledContainerColor: Color,
    val disabledContentColor: Color,
)

object IconButtonDefaults {
    fun filledIconButtonColors(
        containerColor: Color = Color.Unspecified,
        contentColor: Color = Color.Unspecified,
        disabledContainerColor: Color = Color.Unspecified,
        disabledContentColor: Color = Color.Unspecified,
    ): IconButtonColors = IconButtonColors(containerColor, contentColor, disabledContainerColor, disabledContentColor)
}

@Composable
fun FilledIconButton(
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    colors: IconButtonColors = IconButtonDefaults.filledIconButtonColors(),
    content: @Composable () -> Unit,
) {
    val composer = k1.g0_2.running() ?: return content()
    g1.p7_2.k(onClick, a2.c.a(modifier, a2.n_2.a), enabled, null, null, { _: Any?, _: Any? -> content() }, composer, 0, 0)
}

data class MinimumInteractiveElement(val name: String = "minimumInteractiveComponentSize") : Modifier.Element

fun Modifier.minimumInteractiveComponentSize(): Modifier = this then MinimumInteractiveElement()
