package views

import android.app.Activity
import android.view.View

object ViewUtils {
    // The top view of the activity's window, or null without an activity or window.
    @JvmStatic
    fun getRootView(activity: Activity?): View? = activity?.window?.decorView?.rootView
}
