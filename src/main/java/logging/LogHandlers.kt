/*
 * Sends verbose log lines through a replaceable handler, current, which by default calls Android's
 * Log.v.
 */
package logging

import android.util.Log

// Receives log lines by level.
interface LogHandler {
    fun v(tag: String, message: String)
}

object LogHandlers {
    @JvmStatic
    var current: LogHandler = object : LogHandler {
        override fun v(tag: String, message: String) {
            Log.v(tag, message)
        }
    }
}
