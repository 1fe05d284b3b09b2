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

    /** Reports a value no branch expects; the caller goes on with its fallback. */
    @JvmStatic
    fun unexpectedValue() {
        report()
    }

    /** Reports that a branch no value should reach was reached; the caller goes on with its fallback. */
    @JvmStatic
    fun unreachable() {
        report("Unreachable branch reached")
    }

    /** Reports an unexpected value with what was wrong about it. */
    @JvmStatic
    fun report(message: String) {
        Log.w(TAG, message, IllegalStateException(message))
    }
}
