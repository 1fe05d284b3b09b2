package parsing

import android.util.Log

object JsonErrors {
    // Reports a JSON model that could not be read; the caller goes on with null.
    @JvmStatic
    fun parseError(message: String, e: Throwable) {
        Log.e("JsonErrors", message, e)
    }
}
