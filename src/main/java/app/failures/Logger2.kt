package app.failures

import android.util.Log

object Logger2 {
    /** Logs a failed check the caller goes on from; a null message logs as "null". */
    @JvmStatic
    fun logError(message: String?) {
        Log.e("Checks", message.toString())
    }
}
