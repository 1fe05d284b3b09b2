package app.util5

import an.AuthFailure
import app.error.CodedException
import result.Result
import result.Success

object JsonUtils2 {
    // The result, or a success with no value when there is none.
    @JvmStatic
    fun nullToSuccess(result: Result<*>?): Result<*> = result ?: Success(null)

    /** A failure as the coded error sent back: an auth failure keeps its code, anything else is UNKNOWN. */
    @JvmStatic
    fun toAuthError(error: Exception?): CodedException = when (error) {
        is CodedException -> error
        is AuthFailure -> CodedException(error.errorCode, error.message, null)
        else -> CodedException("UNKNOWN", error?.message ?: "An unknown error occurred.", null)
    }
}
