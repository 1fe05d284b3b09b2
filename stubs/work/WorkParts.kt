// Stand-in for AndroidX Work's Logger, ListenableWorker.Result and ForegroundInfo under the names work.* (AAR-only):
// the logger writes to android.util.Log at or above its level (get the shared one); a result is success, failure or
// retry; foreground info is a notification id and notification.
package work

import android.util.Log

open class Logger(@JvmField val level: Int) {
    fun debug(tag: String, message: String) {
        if (level <= Log.DEBUG) Log.d(tag, message)
    }

    fun warning(tag: String, message: String) {
        if (level <= Log.WARN) Log.w(tag, message)
    }

    fun error(tag: String, message: String, cause: Throwable?) {
        if (level <= Log.ERROR) Log.e(tag, message, cause)
    }

    companion object {
        private val shared = Logger(Log.INFO)

        @JvmStatic
        fun get(): Logger = shared
    }
}

class Result private constructor(private val name: String) {
    override fun toString(): String = name

    companion object {
        @JvmField
        val SUCCESS = Result("Success")

        @JvmField
        val FAILURE = Result("Failure")

        @JvmField
        val RETRY = Result("Retry")
    }
}

class ForegroundInfo(@JvmField val notificationId: Int, @JvmField val notification: android.app.Notification?)
