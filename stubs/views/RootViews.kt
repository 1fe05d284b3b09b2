// Stand-in for the app-events SDK's root view lookup (AAR-only): an activity's content root, null without an activity
// or window.
package views

import android.app.Activity
import android.view.View

object RootViews {
    @JvmStatic
    fun find(activity: Activity?): View? = activity?.window?.decorView?.rootView
}
