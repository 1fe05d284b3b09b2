// Stand-in for AndroidX Window's per-API metrics calculators under the names app.windowing.WindowMetricsApi34/30/Legacy
// (AAR-only): compute an activity's current window bounds (from the window manager on API 30 and up, else from the
// decor view's visible frame, or the display size when it has none).
package app.windowing

import android.app.Activity
import android.graphics.Rect
import app.display.DisplayBounds
import app.metrics.WindowProvider

interface MetricsCalculator {
    fun compute(activity: Activity, helper: Any?): WindowProvider.Metrics
}

object WindowMetricsApi34 : MetricsCalculator {
    override fun compute(activity: Activity, helper: Any?): WindowProvider.Metrics = WindowMetricsApi30.compute(activity, helper)
}

object WindowMetricsApi30 : MetricsCalculator {
    override fun compute(activity: Activity, helper: Any?): WindowProvider.Metrics =
        WindowProvider.Metrics(DisplayBounds(activity.windowManager.currentWindowMetrics.bounds))
}

object WindowMetricsLegacy : MetricsCalculator {
    override fun compute(activity: Activity, helper: Any?): WindowProvider.Metrics {
        val rect = Rect()
        val decor = activity.window?.peekDecorView()
        if (decor != null) {
            decor.getWindowVisibleDisplayFrame(rect)
        }
        if (rect.isEmpty) {
            val metrics = activity.resources.displayMetrics
            rect.set(0, 0, metrics.widthPixels, metrics.heightPixels)
        }
        return WindowProvider.Metrics(DisplayBounds(rect))
    }
}
