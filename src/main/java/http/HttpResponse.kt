package http

/** An HTTP answer: the raw response (status, headers) and the decoded body (null when not successful). */
class HttpResponse(@JvmField val raw: okhttp3.Response, @JvmField val body: Any?)
