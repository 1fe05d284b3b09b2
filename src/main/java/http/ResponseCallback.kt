package http

/** Told how a call ended: an answer (of any status), or a failure to get one. */
interface ResponseCallback {
    fun onResponse(call: HttpCall, response: HttpResponse)

    fun onFailure(call: HttpCall, t: Throwable)
}
