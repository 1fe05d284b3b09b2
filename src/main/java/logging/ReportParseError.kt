package logging

import android.util.Log

// Reports a JSON model that could not be read; the caller goes on with null.
fun reportParseError(message: String, e: Throwable) {
    Log.e("JsonParse", message, e)
}
