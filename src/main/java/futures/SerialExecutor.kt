/*
 * Commands queue under the queue's lock, and running marks that one drain loop is already
 * scheduled on delegate, so commands run one at a time in queue order.
 */
package futures

import java.util.ArrayDeque
import java.util.concurrent.Executor

/** Runs tasks one at a time, in the order given, on the delegate executor. */
class SerialExecutor(private val delegate: Executor) : Executor {
    private val queue = ArrayDeque<Runnable>()
    private var running = false

    override fun execute(command: Runnable) {
        synchronized(queue) {
            queue.add(command)
            if (running) return
            running = true
        }
        delegate.execute { drain() }
    }

    private fun drain() {
        while (true) {
            val next = synchronized(queue) {
                // running is cleared under the same lock as the empty poll, so the next execute
                // schedules a new drain.
                queue.poll() ?: run { running = false; null }
            } ?: return
            try {
                next.run()
            } catch (t: Throwable) {
                // A new drain is scheduled before rethrowing, so the commands still queued keep
                // running.
                delegate.execute { drain() }
                throw t
            }
        }
    }
}
