package app.http

import java.util.concurrent.CompletableFuture

/** The future result of a call; cancelling the future cancels the call. */
class CallFuture(@JvmField val call: PendingCall) : CompletableFuture<Any?>() {
    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        if (mayInterruptIfRunning) {
            call.cancel()
        }
        return super.cancel(mayInterruptIfRunning)
    }
}
