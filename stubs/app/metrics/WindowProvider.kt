// Stand-in for AndroidX Window's WindowMetricsCalculator under the names app.metrics.WindowProvider/WindowProviders
// (AAR-only): currentMetrics the bounds of a context's window (its display's size when it is no activity); helper the
// density helper handed to the per-API calculators (none needed here); Metrics the bounds found.
package app.metrics

import android.app.Activity
import android.content.Context

open class WindowProvider {
    @JvmField
    val helper: Any? = null

    /** The window bounds found. */
    class Metrics(@JvmField val bounds: app.display.DisplayBounds)

    open fun currentMetrics(context: Context): Metrics {
        if (context is Activity) {
            return app.windowing.WindowMetricsLegacy.compute(context, helper)
        }
        val metrics = context.resources.displayMetrics
        return Metrics(app.display.DisplayBounds(0, 0, metrics.widthPixels, metrics.heightPixels))
    }
}

object WindowProviders {
    @JvmField
    val current = WindowProvider()
}
