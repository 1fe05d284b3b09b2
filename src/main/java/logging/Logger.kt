package logging

import android.util.Log

/** The app's own log lines. */
object Logger {
    @JvmStatic
    fun error(message: String) {
        Log.e("Logger", message)
    }
}
