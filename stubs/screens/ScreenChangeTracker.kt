// Stand-in for the analytics SDK's screen-change tracker (AAR-only): it holds what it is given; its tasks
// start (kind 1) or stop (kind 0) it.
package screens

import analytics.AnalyticsLogger
import analytics.FrustrationDetector

class ScreenChangeTracker {
    @JvmField
    var trackFunction: ((String, Map<String, Any?>?) -> Unit)? = null

    @JvmField
    var frustrationDetector: FrustrationDetector? = null

    @JvmField
    var callback: Any? = null

    @JvmField
    var logger: AnalyticsLogger? = null

    @JvmField
    var pendingViews: MutableMap<Any?, Any?>? = null

    @JvmField
    var handler: Any? = null

    @JvmField
    var layoutListener: TrackerLayoutListener? = null

    @JvmField
    var started: Boolean = false
}

class TrackerLayoutListener(@JvmField val tracker: ScreenChangeTracker)

class TrackerTask(@JvmField val tracker: ScreenChangeTracker, @JvmField val kind: Int) : Runnable {
    override fun run() {
        tracker.started = kind == 1
    }
}
