package app.utils

import android.util.Log

// Logs what failed; the caller decides what to return.
object ErrorLogger {
    private const val TAG = "ErrorLogger"

    @JvmStatic
    fun log(message: String, error: Throwable) {
        Log.e(TAG, message, error)
    }

    // name is what was null.
    @JvmStatic
    fun reportNull(name: String) {
        Log.e(TAG, "$name was null")
    }
}
