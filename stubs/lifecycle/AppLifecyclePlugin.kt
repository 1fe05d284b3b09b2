// Stand-in for the analytics SDK's Android lifecycle plug-in (AAR-only): its settings, the versions it
// compares to tell install from update, and the activities it would report as screens.
package lifecycle

import analytics.Amplitude
import analytics.FrustrationDetector
import android.app.Activity
import android.content.pm.PackageInfo
import java.lang.ref.WeakReference
import screens.ScreenChangeTracker

class AppLifecyclePlugin(
    @JvmField val androidAmplitude: Amplitude,
    @JvmField val packageInfo: PackageInfo,
    @JvmField val configuration: Configuration,
    @JvmField val previousVersion: String?,
    @JvmField val previousBuild: String?,
) {
    class Configuration(
        @JvmField val trackAppLifecycles: Boolean,
        @JvmField val trackScreenViews: Boolean,
        @JvmField val interactions: Set<Any>,
    )

    @JvmField
    val amplitude: Amplitude = androidAmplitude

    @JvmField
    var installEventsSent: Boolean = false

    @JvmField
    var frustrationDetector: FrustrationDetector? = null

    @JvmField
    var screenTracker: ScreenChangeTracker? = null

    @JvmField
    val activities: MutableMap<Int, WeakReference<Activity>> = LinkedHashMap()

    fun trackScreen(activity: Activity) {
        amplitude.track("[Amplitude] Screen Viewed", mapOf("[Amplitude] Screen Name" to activity.javaClass.simpleName))
    }
}

/** A callback the plug-in hands to its helpers; kind 1 for the frustration detector, 2 for the screen tracker. */
class PluginCallback(@JvmField val plugin: AppLifecyclePlugin, @JvmField val kind: Int)
