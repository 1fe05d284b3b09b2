package reporting

import android.util.Log

/**
 * Reports a value of a type the code has no branch for; the caller skips it and goes on.
 */
object TypeErrorReporter {
    private const val TAG = "TypeErrorReporter"

    @JvmStatic
    fun reportUnknown(typeName: String?, message: String) {
        Log.w(TAG, message + typeName)
    }
}
