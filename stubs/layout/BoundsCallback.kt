// Stand-in for RecyclerView's ViewBoundsCheck.Callback for a vertical list (AAR-only), under the names the code gives
// it: the parent's usable top (getChildCount, the top padding) and bottom (getScrollableDistance), each child by
// index and each child's decorated top and bottom.
package layout

import android.view.View

interface BoundsCallback {
    fun getChildCount(): Int

    fun getScrollableDistance(): Int

    fun getChildAt(index: Int): View

    fun getDecoratedTop(child: View): Int

    fun getDecoratedBottom(child: View): Int
}
