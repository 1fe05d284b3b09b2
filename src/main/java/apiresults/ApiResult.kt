package apiresults

/** The outcome of a call to the messenger's API. */
sealed class ApiResult

/** The call answered with data. */
class SuccessResult(@JvmField val data: Any?) : ApiResult()

/** The server answered with an HTTP error code. */
class HttpErrorResult(@JvmField val code: Int, @JvmField val message: String?) : ApiResult()

/** The call failed for a reason worth trying again (no connection, a timeout). */
class RetryableErrorResult(@JvmField val cause: Throwable?) : ApiResult()

/** The call failed otherwise (the answer could not be read). */
class OtherErrorResult(@JvmField val cause: Throwable?) : ApiResult()
