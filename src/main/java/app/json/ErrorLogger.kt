package app.json

import android.util.Log

// Logs a JSON model that could not be read; the caller goes on with null.
object ErrorLogger {
    @JvmStatic
    fun logError(message: String, e: Throwable) {
        Log.e("ErrorLogger", message, e)
    }
}
