package app.reporting

import android.util.Log

/** Reports a value the code did not expect; the caller goes on with its fallback. */
object ErrorReporter {
    @JvmStatic
    fun report() {
        Log.w("ErrorReporter", "Unexpected value", IllegalStateException())
    }
}
