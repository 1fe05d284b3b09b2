package logging

import android.util.Log

object LogUtil {
    // Reports a message the SDK could not act on (e.g. an unknown saved format).
    @JvmStatic
    fun report(message: String) {
        Log.w("LogUtil", message)
    }
}
