// Stand-in for Compose foundation's LazyColumn under the name components.ContentColumn (AAR-only): content declares
// the items into a list scope (l0.g_2); one node is emitted whose modifier names the list with its padding,
// alignment and declarations. Nothing composes the items (modifier, state, content padding, vertical arrangement,
// horizontal alignment, fling behaviour, user scroll, overscroll, content, composer, changed and default masks).
package components

import androidx.compose.ui.Modifier
import androidx.compose.ui.node.ModifierNodeElement

fun ContentColumn(
    modifier: Modifier, state: Any?, contentPadding: Any?, verticalArrangement: Any?, horizontalAlignment: Any?,
    flingBehavior: Any?, userScrollEnabled: Boolean, overscrollEffect: Any?, content: (Any?) -> Unit,
    composer: k1.Composer, changed: Int, defaults: Int,
) {
    val scope = l0.g_2()
    content(scope)
    val element = ModifierNodeElement("lazyColumn", contentPadding, horizontalAlignment, scope.declarations)
    j0.p_2.a(a2.c.a(modifier, element), composer as k1.g0_2, 0)
}
