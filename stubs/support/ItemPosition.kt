// Stand-in for RecyclerView's ItemAnimator.ItemHolderInfo (AAR-only): where an item's view was laid out.
package support

class ItemPosition(@JvmField val left: Int, @JvmField val top: Int)
