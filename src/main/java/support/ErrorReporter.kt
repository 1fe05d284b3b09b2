package support

import android.util.Log

/** Reports failures a caller carries on after: an unexpected cause, or a message built around a value. */
object ErrorReporter {
    private const val TAG = "ErrorReporter"

    @JvmStatic
    fun reportCause(cause: Throwable?) {
        Log.e(TAG, "Unexpected failure", cause)
    }

    /** Logs prefix, then value, then suffix. */
    @JvmStatic
    fun reportMessage(value: Any?, suffix: String, prefix: String) {
        Log.e(TAG, prefix + value + suffix)
    }
}
