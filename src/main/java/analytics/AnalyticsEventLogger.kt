package analytics

import android.os.Bundle

/** Sends an analytics event given as its parameters. */
interface AnalyticsEventLogger {
    fun logEvent(event: Bundle)
}
