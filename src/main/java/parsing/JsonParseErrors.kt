package parsing

import android.util.Log

object JsonParseErrors {
    // Reports a JSON model that could not be read; the caller goes on with null.
    @JvmStatic
    fun fail(message: String, e: Throwable) {
        Log.e("JsonParseErrors", message, e)
    }
}
