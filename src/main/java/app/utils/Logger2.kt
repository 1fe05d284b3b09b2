package app.utils

import android.util.Log

object Logger2 {
    @JvmStatic
    fun error(message: String) {
        Log.e("Logger2", message)
    }

    /** Reports a misuse by the caller (logged; the caller goes on with its fallback). */
    @JvmStatic
    fun report(message: String) {
        Log.e("Logger2", message)
    }
}
