package app.logging

import android.util.Log
import app.logging.model.LogLevel

// The least severe level that is logged, and the handler that writes the log (Android's log by default).
object LogConfig {
    // Writes one log line under a tag: error with its cause, log at the level the tag names.
    interface Handler {
        fun error(tag: String, message: String, cause: Throwable?)

        fun log(tag: String, message: String)
    }

    @JvmStatic
    var level: LogLevel = LogLevel.INFO

    @JvmStatic
    var handler: Handler = object : Handler {
        override fun error(tag: String, message: String, cause: Throwable?) {
            Log.e(tag, message, cause)
        }

        override fun log(tag: String, message: String) {
            Log.i(tag, message)
        }
    }
}
