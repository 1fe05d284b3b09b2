package parsefailures

import android.util.Log

/** Reports JSON that could not be parsed into a model (the caller goes on without it). */
object ParseFailures {
    @JvmStatic
    fun fail(message: String, error: Throwable) {
        Log.e("ParseFailures", message, error)
    }
}
