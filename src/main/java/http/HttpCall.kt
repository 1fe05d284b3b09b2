package http

/** An HTTP call; enqueue runs it in the background and reports to the callback. */
interface HttpCall {
    fun enqueue(callback: ResponseCallback)
}
