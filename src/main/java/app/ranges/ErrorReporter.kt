package app.ranges

import android.util.Log

// Reports an index or range that lies outside a collection; the message ends with the size.
object ErrorReporter {
    @JvmStatic
    fun report(size: Int, message: String) {
        Log.e("ErrorReporter", message + size)
    }
}
