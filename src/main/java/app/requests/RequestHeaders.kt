package app.requests

/** The headers a request was sent with, by name. */
data class RequestHeaders(val headers: Map<String, String>)
