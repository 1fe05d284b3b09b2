package messaging

/** A messenger API call's outcome: the response body (a String when one came) and the failure, if any. */
open class HttpResponse(@JvmField val body: Any?, @JvmField val error: Any?)
