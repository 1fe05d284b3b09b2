// Stand-in for RecyclerView's LayoutManager as the bounds callbacks read it (AAR-only): the size and paddings of the
// list it lays out and its children, taken from that view.
package recycler

import android.view.View
import android.view.ViewGroup

open class ChildLayoutManager(@JvmField val view: ViewGroup) {
    val width: Int
        get() = view.width

    val height: Int
        get() = view.height

    fun getPaddingLeft(): Int = view.paddingLeft

    fun getPaddingRight(): Int = view.paddingRight

    fun getPaddingTop(): Int = view.paddingTop

    fun getPaddingBottom(): Int = view.paddingBottom

    fun getChildAt(index: Int): View = view.getChildAt(index)
}
