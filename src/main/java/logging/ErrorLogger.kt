/*
 * Writes failures that callers recover from to the Android log under one tag. report, log, error
 * and reportParseError all pass straight to logError, which logs at error level with the
 * throwable's stack trace. logWarning logs at warn level instead, with no throwable.
 */
package logging

import android.util.Log

/**
 * Logs failures that the caller recovers from (e.g. a JSON model that could not be parsed).
 */
object ErrorLogger {
    private const val TAG = "ErrorLogger"

    @JvmStatic
    fun report(message: String, throwable: Throwable?) {
        logError(message, throwable)
    }

    @JvmStatic
    fun log(message: String, throwable: Throwable?) {
        logError(message, throwable)
    }

    @JvmStatic
    fun logError(message: String, throwable: Throwable?) {
        Log.e(TAG, message, throwable)
    }

    @JvmStatic
    fun error(message: String, throwable: Throwable?) {
        logError(message, throwable)
    }

    @JvmStatic
    fun reportParseError(message: String, throwable: Throwable?) {
        logError(message, throwable)
    }

    @JvmStatic
    fun logWarning(subject: Any?, message: String) {
        // The subject is joined to the end of the message with no separator, so a null subject
        // prints as "null".
        Log.w(TAG, message + subject)
    }
}
