// Stand-in for RecyclerView's LayoutParams under the name layout.ItemLayoutParams (AAR-only): the same as
// recycler.DecoratedLayoutParams.
package layout

typealias ItemLayoutParams = recycler.DecoratedLayoutParams
