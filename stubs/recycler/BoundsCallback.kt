// Stand-in for RecyclerView's ViewBoundsCheck.Callback (AAR-only): the parent's usable start and end and each child's
// start and end along the scroll axis.
package recycler

import android.view.View

interface BoundsCallback {
    fun parentStart(): Int

    fun parentEnd(): Int

    fun childAt(index: Int): View

    fun childStart(view: View): Int

    fun childEnd(view: View): Int
}
