package app.results

import android.app.Activity
import android.content.Intent

/** Starts activities for results from activity under requestCode; unregister stops it (later launches are refused). */
class ResultLauncher(private val activity: Activity, private val requestCode: Int) {
    @Volatile
    @JvmField
    var registered = true

    fun launch(intent: Intent) {
        check(registered) { "Launcher has been unregistered" }
        activity.startActivityForResult(intent, requestCode)
    }

    fun unregister() {
        registered = false
    }
}
