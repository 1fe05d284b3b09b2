package diagnostics

import android.util.Log

object Logger2 {
    @JvmStatic
    fun warn(message: String) {
        Log.w("Logger2", message)
    }

    /** A failed argument check: throws IllegalArgumentException with the message. */
    @JvmStatic
    fun onInvalidArgument(message: String?): Nothing = throw IllegalArgumentException(message)

    @JvmStatic
    fun onInvalidArgumentWithoutMessage(): Nothing = throw IllegalArgumentException()

    /** A failed state check: throws IllegalStateException with the message. */
    @JvmStatic
    fun onInvalidState(message: String?): Nothing = throw IllegalStateException(message)
}
