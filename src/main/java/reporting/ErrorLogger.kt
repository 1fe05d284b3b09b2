package reporting

import android.util.Log

/** Failed checks and parse failures: a null value or an index out of range throws; a parse failure is logged. */
object ErrorLogger {
    @JvmStatic
    fun onNullValue(message: String?): Nothing = throw NullPointerException(message)

    @JvmStatic
    fun onIndexOutOfBounds(message: String?): Nothing = throw IndexOutOfBoundsException(message)

    @JvmStatic
    fun onParseError(message: String, error: Throwable) {
        Log.e("ErrorLogger", message, error)
    }
}
