// Stand-in for Compose foundation's staggered-grid internals (AAR-only) under the names SharedUtils calls them by:
// columnSlots splits the width the constraints give into the columns' widths; StaggeredGridLayout lets content declare
// the items into a scope and draws nothing.
package app.util5

import androidx.compose.foundation.OverscrollEffect
import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridSlotCache
import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.foundation.lazy.staggeredgrid.StaggeredGridCells
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

/** The columns' widths in pixels (one density-free pixel per dp here), spacing left out, as evenly as they divide. */
fun columnSlots(
    columns: StaggeredGridCells,
    horizontalArrangement: Arrangement.Horizontal,
    contentPadding: PaddingValues,
    constraints: Constraints,
): IntArray {
    val width = constraints.maxWidth
    val spacing = horizontalArrangement.spacing.value.toInt()
    val count = when (columns) {
        is StaggeredGridCells.Fixed -> columns.count
        is StaggeredGridCells.Adaptive -> maxOf(1, (width + spacing) / (columns.minSize.value.toInt() + spacing).coerceAtLeast(1))
    }
    val usable = maxOf(0, width - spacing * (count - 1))
    return IntArray(count) { usable / count + if (it < usable % count) 1 else 0 }
}

@Composable
fun StaggeredGridLayout(
    state: LazyStaggeredGridState,
    slots: LazyStaggeredGridSlotCache,
    modifier: Modifier,
    contentPadding: PaddingValues,
    flingBehavior: FlingBehavior,
    userScrollEnabled: Boolean,
    overscrollEffect: OverscrollEffect?,
    mainAxisSpacing: Dp,
    crossAxisSpacing: Dp,
    content: LazyStaggeredGridScope.() -> Unit,
) {
    LazyStaggeredGridScope().content()
}
