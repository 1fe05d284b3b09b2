package media.poll

import android.util.Log

/** Logs a platform call the media code could not make; playback goes on. */
object PollLogger {
    @JvmStatic
    fun log(tag: String, message: String, throwable: Throwable?) {
        Log.w(tag, message, throwable)
    }
}
