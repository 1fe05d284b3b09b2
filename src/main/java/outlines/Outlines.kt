package outlines

import android.util.Log
import app.logging.model.LogLevel
import paywall.LogHandler

/** Log line helpers. */
object Outlines {
    /** Sends message to handler at level, tagged with the builder's prefix and the level's name. */
    @JvmStatic
    fun logAtLevel(level: LogLevel, builder: StringBuilder, handler: LogHandler, message: String) {
        val tag = builder.append(level.name).toString()
        when (level) {
            LogLevel.VERBOSE, LogLevel.DEBUG -> handler.debug(tag, message)
            LogLevel.INFO -> handler.info(tag, message)
            LogLevel.WARN -> handler.warn(tag, message)
            LogLevel.ERROR -> handler.error(tag, message)
        }
    }

    /** Logs a failure: the message, then the detail after a colon, under the tag. */
    @JvmStatic
    fun logFailure(message: String, detail: String?, tag: String) {
        Log.e(tag, "$message: $detail")
    }
}
