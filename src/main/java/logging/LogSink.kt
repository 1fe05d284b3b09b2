package logging

import android.util.Log

/**
 * Writes one area's debug messages to the Android log under its tag.
 */
class LogSink(private val tag: String) {
    fun logFormatted(message: String) {
        Log.d(tag, message)
    }
}
