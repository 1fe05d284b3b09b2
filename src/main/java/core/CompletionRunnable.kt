package core

import app.events.CompositeEventHandler
import futures.BaseFuture
import futures.SettableResultFuture

/**
 * Kind 15: once a queued step's future is done, the caller's future takes its outcome, and a
 * success becomes the sequencer's shared result (store), which later calls are handed at once.
 */
class CompletionRunnable(
    private val owner: Any?,
    private val source: BaseFuture,
    private val target: BaseFuture,
    private val kind: Int
) : Runnable {
    override fun run() {
        if (kind != 15) return
        target.setFuture(source)
        if (!source.isCancelled) {
            val value = try {
                source.get()
            } catch (e: Exception) {
                return
            }
            ((owner as CompositeEventHandler).store as SettableResultFuture).set(value)
        }
    }
}
