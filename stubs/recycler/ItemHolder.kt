// Stand-in for RecyclerView's ViewHolder (AAR-only): the item view, whether it may be recycled now and whether its
// item was removed.
package recycler

import android.view.View

open class ItemHolder(@JvmField val itemView: View) {
    @JvmField
    var recyclable = true

    @JvmField
    var removed = false

    fun setIsRecyclable(value: Boolean) {
        recyclable = value
    }

    fun isRemoved(): Boolean = removed
}
