// Stand-in for the telemetry SDK's activity lifecycle tracking strategy (AAR-only): once attached to an SDK instance (kept
// in instance) it registers itself for the application's activity callbacks, each a no-op unless a subclass
// overrides it; getLogger is the instance's internal logger (the default one before attachment).
package app.flags

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import core.Logger2
import core.SdkInstance
import sdk.InstanceHandle

abstract class ServiceConnectionListener : Application.ActivityLifecycleCallbacks, ComponentLifecycle {
    @JvmField
    var instance: InstanceHandle? = null

    fun getLogger(): Logger2 = instance?.logger ?: Logger2.DEFAULT

    override fun initialize(context: Context) {
        (context.applicationContext as? Application)?.registerActivityLifecycleCallbacks(this)
    }

    override fun attach(sdkInstance: SdkInstance, context: Context) {
        instance = InstanceHandle(sdkInstance)
        initialize(context)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}
}
