// Stand-in for Compose foundation's Column (AAR-only): no layout is measured; the content runs in a ColumnScope.
package androidx.compose.foundation.layout

import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.with

interface ColumnScope {
    fun Modifier.weight(weight: Float, fill: Boolean = true): Modifier = with("weight", weight, fill)

    fun Modifier.align(alignment: Alignment.Horizontal): Modifier = with("align", alignment)
}

object ColumnScopeInstance : ColumnScope

@Composable
inline fun Column(
    modifier: Modifier = Modifier,
    verticalArrangement: Arrangement.Vertical = Arrangement.Top,
    horizontalAlignment: Alignment.Horizontal = Alignment.Start,
    content: @Composable ColumnScope.() -> Unit,
) {
    ColumnScopeInstance.content()
}
