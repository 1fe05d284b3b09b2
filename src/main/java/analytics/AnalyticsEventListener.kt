package analytics

import android.os.Bundle

/** Told of each analytics event the app logs: its name and parameters. */
interface AnalyticsEventListener {
    fun logBreadcrumb(name: String, parameters: Bundle)
}
