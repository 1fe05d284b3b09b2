// Stand-in for AndroidX Core's activity recreation helpers under the names recreation.* (AAR-only): the hidden
// framework methods that stop an activity (looked up once; null where the platform lacks them) and the life cycle
// callbacks that watch the activity being recreated.
package recreation

import java.lang.reflect.Method

object ActivityRecreator {
    @JvmField
    val performStopMethod: Method? = null

    @JvmField
    val fallbackStopMethod: Method? = null
}

open class RecreationCallbacks : android.app.Application.ActivityLifecycleCallbacks {
    @JvmField
    var activity: Any? = null

    override fun onActivityCreated(activity: android.app.Activity, savedInstanceState: android.os.Bundle?) {}
    override fun onActivityStarted(activity: android.app.Activity) {}
    override fun onActivityResumed(activity: android.app.Activity) {}
    override fun onActivityPaused(activity: android.app.Activity) {}
    override fun onActivityStopped(activity: android.app.Activity) {}
    override fun onActivitySaveInstanceState(activity: android.app.Activity, outState: android.os.Bundle) {}
    override fun onActivityDestroyed(activity: android.app.Activity) {}
}
