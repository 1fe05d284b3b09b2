// Stand-in for AndroidX Core's recreation watcher (AAR-only): registered on the application while an activity is
// recreated below API 28; it keeps the token being recreated (set by Task kind 7) and whether the activity got started
// again. No hook is found on this host (see Launcher), so it is never registered here.
package lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

class StateTracker(@JvmField var activity: Activity?) : Application.ActivityLifecycleCallbacks {
    @JvmField
    var currentlyRecreatingToken: Any? = null

    @JvmField
    var started = false

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        if (activity === this.activity) started = true
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        if (activity === this.activity) this.activity = null
    }
}
