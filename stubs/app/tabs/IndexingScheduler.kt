// Stand-ins for the events SDK's app-indexing scheduler (outside code, in no file) that app.dispatch6.TaskRunner's
// kinds 8 to 10 use: the bridge class its failures are reported under, the scheduler with its timer and the last
// settings' hash, and the periodic indexing task. Nothing in the build creates them.
package app.tabs

import java.util.Timer
import java.util.TimerTask

class AppEventBridge

abstract class IndexingTask : TimerTask()

class IndexingScheduler {
    @JvmField
    var timer: Timer? = null

    @JvmField
    var lastSettingsHash: String? = null

    @JvmField
    var settings: Any? = null

    /** Keeps the parsed settings and the hash they came from. */
    fun applySettings(settings: Any?, hash: String?) {
        this.settings = settings
        lastSettingsHash = hash
    }

    companion object {
        const val TAG = "IndexingScheduler"
    }
}
