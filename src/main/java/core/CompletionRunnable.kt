package core

import futures.BaseFuture

/** Kind 15: once a queued step's future is done, the caller's future takes its outcome. */
class CompletionRunnable(
    private val owner: Any?,
    private val source: BaseFuture,
    private val target: BaseFuture,
    private val kind: Int
) : Runnable {
    override fun run() {
        if (kind == 15) target.setFuture(source)
    }
}
