package app.errors

import android.util.Log

// Reports a state the code does not expect; the caller goes on with its fallback.
object ErrorReporter {
    // The last message reported, for whoever inspects the failures.
    @JvmStatic
    var lastReport: String? = null
        private set

    // Reports prefix + value + suffix.
    @JvmStatic
    fun fail(value: Any?, suffix: String, prefix: String) {
        val message = prefix + value + suffix
        lastReport = message
        Log.e("ErrorReporter", message)
    }
}
