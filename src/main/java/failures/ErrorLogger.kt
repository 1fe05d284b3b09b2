package failures

import android.util.Log

/** Failures of type and JSON conversions: a bad argument throws, a parse error is logged. */
object ErrorLogger {
    @JvmStatic
    fun invalidArgument(value: Any?, message: String): Nothing = throw IllegalArgumentException(message + value)

    @JvmStatic
    fun parseError(message: String, cause: Throwable) {
        Log.e("ErrorLogger", message, cause)
    }
}
