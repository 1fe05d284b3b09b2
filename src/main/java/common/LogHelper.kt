package common

import android.util.Log
import paywall.LogHandler

/** The purchases SDK's current log handler; it writes to logcat unless the app sets another. */
object LogHelper {
    @JvmStatic
    var handler: LogHandler = object : LogHandler {
        override fun debug(tag: String, message: String) {
            Log.d(tag, message)
        }

        override fun info(tag: String, message: String) {
            Log.i(tag, message)
        }

        override fun warn(tag: String, message: String) {
            Log.w(tag, message)
        }

        override fun error(tag: String, message: String, throwable: Throwable?) {
            Log.e(tag, message, throwable)
        }
    }
}
