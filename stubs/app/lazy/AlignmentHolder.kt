// Stand-in for Compose foundation's LazyListState under the name app.lazy.AlignmentHolder (AAR-only): the first
// visible item and its offset.
package app.lazy

class AlignmentHolder(@JvmField var firstVisibleItemIndex: Int, @JvmField var firstVisibleItemScrollOffset: Int)
