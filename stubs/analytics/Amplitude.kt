// Stand-in for the analytics SDK's client (an analytics back end, AAR-only): tracked events are kept in a
// list instead of being sent anywhere.
package analytics

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class Amplitude {
    @JvmField
    val logger = AnalyticsLogger()

    @JvmField
    val analyticsScope: CoroutineScope = CoroutineScope(SupervisorJob())

    @JvmField
    val analyticsDispatcher: CoroutineDispatcher = Dispatchers.Unconfined

    @JvmField
    val tracked = ArrayList<Pair<String, Map<String, Any?>?>>()

    fun track(eventType: String, eventProperties: Map<String, Any?>? = null) {
        tracked.add(eventType to eventProperties)
    }
}

class AnalyticsLogger {
    @JvmField
    val messages = ArrayList<String>()

    fun debug(message: String) {
        messages.add(message)
    }
}
