package app.utils

import android.util.Log

object Logger2 {
    @JvmStatic
    fun error(message: String) {
        Log.e("Logger2", message)
    }
}
