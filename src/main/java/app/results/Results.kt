package app.results

/** A request the server refused (4xx): its code and message. */
data class ClientError(val code: Int, val message: String?)

/** A request the server failed (5xx): its code and message. */
data class ServerError(val code: Int, val message: String?)

/** A request that never reached the server. */
data class NetworkFailure(val cause: Throwable?)
