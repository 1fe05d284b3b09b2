// Stand-in for RecyclerView's DefaultItemAnimator (AAR-only): the holders waiting to fade in or out and the moves
// asked for; plain here, nothing animates: a move puts the view at its end at once.
package recycler

open class ItemAnimatorImpl : oa.y_2() {
    @JvmField
    val pendingAdditions = ArrayList<ItemHolder>()

    @JvmField
    val pendingRemovals = ArrayList<ItemHolder>()

    @JvmField
    val pendingMoves = ArrayList<ItemHolder>()

    /** Queues a move of holder's view from (fromX, fromY) to (toX, toY); false when it does not move. */
    fun animateMove(holder: ItemHolder, fromX: Int, fromY: Int, toX: Int, toY: Int): Boolean {
        if (fromX == toX && fromY == toY) return false
        pendingMoves.add(holder)
        return true
    }

    /** Ends what holder's view was doing: it is shown where it is, fully opaque. */
    fun resetAnimation(holder: ItemHolder) {
        holder.itemView.animate().cancel()
        holder.itemView.alpha = 1f
        pendingAdditions.remove(holder)
        pendingRemovals.remove(holder)
        pendingMoves.remove(holder)
    }
}
