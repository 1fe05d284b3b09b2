package reporting

import android.util.Log

/**
 * Reports a value the code did not expect; the caller goes on with its fallback.
 */
object ErrorReporter {
    private const val TAG = "ErrorReporter"

    @JvmStatic
    fun report() {
        Log.w(TAG, "Unexpected value", IllegalStateException())
    }

    /** Reports an unexpected value with what was wrong about it. */
    @JvmStatic
    fun report(message: String) {
        Log.w(TAG, message, IllegalStateException(message))
    }
}
