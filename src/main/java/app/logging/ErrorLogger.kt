package app.logging

import android.util.Log

// Logs the parse and mapping failures that the JSON readers turn into a null result.
object ErrorLogger {
    private const val TAG = "ErrorLogger"

    @JvmStatic
    fun logError(message: String, e: Throwable) {
        Log.e(TAG, message, e)
    }

    @JvmStatic
    fun error(message: String, e: Throwable) {
        logError(message, e)
    }

    @JvmStatic
    fun log(message: String, e: Throwable) {
        logError(message, e)
    }

    @JvmStatic
    fun report(message: String, e: Throwable) {
        logError(message, e)
    }

    /** The logger the purchase flows write their failures to, under their own tag. */
    @JvmField
    val logger = TaggedLogger()

    class TaggedLogger : app.logging.model.Logger2 {
        override fun debug(tag: String, message: String) {
            Log.d(tag, message)
        }

        override fun info(tag: String, message: String) {
            Log.i(tag, message)
        }

        override fun warn(tag: String, message: String) {
            Log.w(tag, message)
        }

        override fun error(tag: String, message: String, e: Throwable?) {
            Log.e(tag, message, e)
        }
    }
}
