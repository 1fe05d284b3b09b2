package app.text

import android.util.Log

/** Warnings the image and text helpers log. */
object StringUtils {
    /** Logs message followed by value under tag. */
    @JvmStatic
    fun warn(value: Any?, message: String, tag: String) {
        Log.w(tag, message + value)
    }
}
