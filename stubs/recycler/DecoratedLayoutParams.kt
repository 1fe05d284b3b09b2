// Stand-in for RecyclerView's LayoutParams (AAR-only): margins plus decorInsets, the space item decorations add
// around the child.
package recycler

import android.graphics.Rect
import android.view.ViewGroup

open class DecoratedLayoutParams(width: Int, height: Int) : ViewGroup.MarginLayoutParams(width, height) {
    @JvmField
    val decorInsets = Rect()
}
