package app.json

import android.util.Log

// Reports a JSON model that could not be read; the caller goes on with null.
object JsonErrorHandler {
    @JvmStatic
    fun handle(message: String, e: Throwable) {
        Log.e("JsonErrorHandler", message, e)
    }
}
