// Stand-in for Compose foundation's lazy staggered grid (AAR-only): the column spec, the grid's scroll state, the
// scope items are declared in (it records them) and the cache of column slots per constraints. Nothing is drawn.
package androidx.compose.foundation.lazy.staggeredgrid

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp

/** How many columns the grid has: a fixed count, or as many as fit at least minSize wide. */
sealed class StaggeredGridCells {
    class Fixed(val count: Int) : StaggeredGridCells()

    class Adaptive(val minSize: Dp) : StaggeredGridCells()
}

/** Where the grid is scrolled to: the first visible item and its offset. */
class LazyStaggeredGridState(
    var firstVisibleItemIndex: Int = 0,
    var firstVisibleItemScrollOffset: Int = 0,
)

@Composable
fun rememberLazyStaggeredGridState(
    initialFirstVisibleItemIndex: Int = 0,
    initialFirstVisibleItemScrollOffset: Int = 0,
): LazyStaggeredGridState = LazyStaggeredGridState(initialFirstVisibleItemIndex, initialFirstVisibleItemScrollOffset)

/** Where a grid's items are declared; each declaration is kept (key, content), none is composed. */
open class LazyStaggeredGridScope {
    val declarations = ArrayList<Pair<Any?, Any?>>()

    fun item(key: Any? = null, content: Any?) {
        declarations.add(key to content)
    }
}

/** The column slots worked out for each constraints by calculation, kept for the last constraints asked. */
class LazyStaggeredGridSlotCache(private val calculation: (Constraints) -> Any?) {
    private var lastConstraints: Constraints? = null
    private var lastSlots: Any? = null

    fun slots(constraints: Constraints): Any? {
        if (constraints != lastConstraints) {
            lastSlots = calculation(constraints)
            lastConstraints = constraints
        }
        return lastSlots
    }
}
