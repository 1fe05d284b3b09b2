package logging

import android.util.Log

/**
 * Writes one area's debug messages to the Android log under its tag.
 */
class LogSink(private val tag: String) {
    fun error(message: String) {
        Log.e(tag, message)
    }

    /** An error with its own label (e.g. "[Purchases] - ERROR") and the failure. */
    fun e(label: String, message: String, error: Throwable?) {
        Log.e(tag, "$label: $message", error)
    }

    fun info(message: String) {
        Log.i(tag, message)
    }

    /** A debug message. */
    fun log(message: String) {
        Log.d(tag, message)
    }

    fun logFormatted(message: String) {
        Log.d(tag, message)
    }

    /** Writes at [priority] (an android.util.Log level) the message, then the failure's stack trace. */
    fun log(priority: Int, throwable: Throwable?, message: String?) {
        val text = listOfNotNull(message, throwable?.let { Log.getStackTraceString(it) }).joinToString("\n")
        Log.println(priority, tag, text)
    }
}
