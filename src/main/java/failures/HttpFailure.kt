package failures

import http.HttpResponse

/** A non-2xx HTTP answer: its status (code), its body and the error that came with it, if any. */
class HttpFailure(error: Any?, response: HttpResponse) : messaging.HttpResponse(response.body, error) {
    @JvmField val code: Int = response.raw.code
}
