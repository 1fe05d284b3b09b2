package control

import android.util.Log

object ErrorReporter {
    // Reports a branch that should not be reached; the caller goes on with its fallback.
    @JvmStatic
    fun unreachable() {
        Log.e("ErrorReporter", "Unreachable branch reached", IllegalStateException())
    }
}
