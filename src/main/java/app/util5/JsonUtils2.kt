package app.util5

import result.Result
import result.Success

object JsonUtils2 {
    // The result, or a success with no value when there is none.
    @JvmStatic
    fun nullToSuccess(result: Result<*>?): Result<*> = result ?: Success(null)
}
