package app.callbacks

import app.bringintoview.RequestQueue

/** Kind 17: a cancelled bring-into-view call leaves the queue. */
class CancelHandler(private val kind: Int, private val queue: RequestQueue, private val request: Any?) : (Throwable?) -> Unit {
    override fun invoke(cause: Throwable?) {
        queue.vector.remove(request)
    }
}
