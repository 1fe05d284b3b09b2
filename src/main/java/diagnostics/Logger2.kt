package diagnostics

import android.util.Log

object Logger2 {
    @JvmStatic
    fun warn(message: String) {
        Log.w("Logger2", message)
    }
}
