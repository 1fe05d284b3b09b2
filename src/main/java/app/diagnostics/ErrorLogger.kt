package app.diagnostics

import android.util.Log

// Logs the JSON models that could not be read; the caller goes on with null.
object ErrorLogger {
    @JvmStatic
    fun logError(message: String, e: Throwable) {
        Log.e("ErrorLogger", message, e)
    }
}
