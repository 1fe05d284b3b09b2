package app.compat

import android.app.Activity

/** Activity calls the app makes through one place. */
object ActivityHelper {
    /** Whether the system asks to show the user why the permission is needed before asking again. */
    @JvmStatic
    fun shouldShowRationale(activity: Activity, permission: String): Boolean =
        activity.shouldShowRequestPermissionRationale(permission)
}
