package app.errors

import android.util.Log

object ErrorLogger {
    @JvmStatic
    fun log(message: String) {
        Log.e("ErrorLogger", message)
    }

    /** Logs a JSON model that could not be read, with the failure; the caller goes on with null. */
    @JvmStatic
    fun log(message: String, e: Throwable) {
        Log.e("ErrorLogger", message, e)
    }
}
