package result

/**
 * A messenger request's outcome as the home screen sorts it: Success, or a failure that is the
 * network's, the request's (client), or one worth retrying.
 */
sealed interface FetchOutcome

/** The server could not be reached. */
data class NetworkFailure(val cause: Throwable?) : FetchOutcome

/** The server refused the request (4xx). */
data class ClientFailure(val code: Int) : FetchOutcome

/** The server failed (5xx) or timed out: worth trying again. */
data class RetryableFailure(val code: Int) : FetchOutcome
