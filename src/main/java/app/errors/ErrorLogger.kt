package app.errors

import android.util.Log

object ErrorLogger {
    @JvmStatic
    fun log(message: String) {
        Log.e("ErrorLogger", message)
    }
}
