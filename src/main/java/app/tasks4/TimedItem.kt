package app.tasks4

import org.json.JSONArray

/**
 * One instrumentation report (a crash, an ANR, a shield or thread check, an analysis) as it is kept on disk: its
 * type, the app version it happened in, its reason and call stack, when it was made (seconds) and its file name.
 */
class TimedItem {
    @JvmField var type: ReportType = ReportType.Unknown
    @JvmField var appVersion: String? = null
    @JvmField var reason: String? = null
    @JvmField var callstack: String? = null
    @JvmField var timestamp: Long = 0L
    @JvmField var fileName: String? = null
    @JvmField var featureNames: JSONArray? = null
}
