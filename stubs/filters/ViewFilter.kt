// Stand-in for the app-events SDK's view filter (AAR-only): views that are not shown or not clickable are skipped.
package filters

import android.view.View

object ViewFilter {
    @JvmStatic
    fun shouldSkip(view: View): Boolean = view.visibility != View.VISIBLE || !view.isClickable
}
