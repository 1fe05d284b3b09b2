package app.config

import android.util.Log

/** Reports a state the UI code can't handle; the work goes on without it. */
object ErrorLogger {
    @JvmStatic
    fun report(message: String) {
        Log.e("ErrorLogger", message)
    }
}
