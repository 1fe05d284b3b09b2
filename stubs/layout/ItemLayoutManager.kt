// Stand-in for RecyclerView's LayoutManager under the name layout.ItemLayoutManager (AAR-only): the same as
// recycler.ChildLayoutManager.
package layout

typealias ItemLayoutManager = recycler.ChildLayoutManager
