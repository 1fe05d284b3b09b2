// Stand-in for Compose foundation's LazyListState under the name lists.ListScrollState (AAR-only): the first visible
// item's index.
package lists

import kotlinx.coroutines.flow.MutableStateFlow

class ListScrollState {
    @JvmField
    val firstVisibleItemIndex = MutableStateFlow(0)
}
