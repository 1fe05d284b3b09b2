package app.host.impl

import android.app.Activity
import app.host.ActivityRequest

/** Starts activity requests from activity; a null request is ignored. */
class ActivityHostDelegate(@JvmField val activity: Activity) {
    fun handle(request: ActivityRequest?) {
        if (request != null) {
            activity.startActivityForResult(request.intent, request.requestCode)
        }
    }
}
