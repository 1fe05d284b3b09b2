// Stand-in for RecyclerView's ViewBoundsCheck.Callback (AAR-only), under the names the code gives it: the parent's
// usable start (getChildCount, the start padding) and end (getScrollableDistance), each child by index and each
// child's decorated start and end along the scroll axis. parentStart, parentEnd, childAt, childStart and childEnd
// are the same values under the names the bounds check calls.
package recycler

import android.view.View

interface BoundsCallback {
    fun getChildCount(): Int

    fun getScrollableDistance(): Int

    fun getChildAt(index: Int): View

    fun getDecoratedLeft(child: View): Int

    fun getDecoratedRight(child: View): Int

    fun parentStart(): Int = getChildCount()

    fun parentEnd(): Int = getScrollableDistance()

    fun childAt(index: Int): View = getChildAt(index)

    fun childStart(view: View): Int = getDecoratedLeft(view)

    fun childEnd(view: View): Int = getDecoratedRight(view)
}
