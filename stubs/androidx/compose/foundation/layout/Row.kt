// Stand-in for Compose foundation's Row (AAR-only): no layout is measured; the content runs in a RowScope.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.with

interface RowScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = with("weight", weight, fill)

    fun Modifier.align(alignment: Alignment.Vertical): Modifier = with("align", alignment)
}

object RowScopeInstance : RowScope

@Composable
inline fun Row(
    modifier: Modifier = Modifier,
    horizontalArrangement: Arrangement.Horizontal = Arrangement.Start,
    verticalAlignment: Alignment.Vertical = Alignment.Top,
    content: @Composable RowScope.() -> Unit,
) {
    RowScopeInstance.content()
}
