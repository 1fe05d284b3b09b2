// Stand-in for Compose foundation's Box (AAR-only): no layout is measured; the content runs in a BoxScope.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.with

interface BoxScope {
    fun Modifier.align(alignment: Alignment): Modifier = with("align", alignment)

    fun Modifier.matchParentSize(): Modifier = with("matchParentSize")
}

object BoxScopeInstance : BoxScope

@Composable
inline fun Box(
    modifier: Modifier = Modifier,
    contentAlignment: Alignment = Alignment.TopStart,
    propagateMinConstraints: Boolean = false,
    content: @Composable BoxScope.() -> Unit,
) {
    BoxScopeInstance.content()
}

@Composable
fun Box(modifier: Modifier) {
}
