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
}
