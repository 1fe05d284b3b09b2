// Stand-in for RecyclerView's LayoutParams (AAR-only): margins plus decorInsets, the space item decorations add
// around the child, and the child's view holder.
package recycler

import android.graphics.Rect
import android.view.ViewGroup

open class DecoratedLayoutParams(width: Int, height: Int) : ViewGroup.MarginLayoutParams(width, height) {
    @JvmField
    val decorInsets = Rect()

    @JvmField
    var viewHolder: Any? = null
}
