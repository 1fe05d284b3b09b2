package app.queue

import app.bridge3.AvatarSession
import java.util.concurrent.ConcurrentLinkedQueue
import java.util.concurrent.atomic.AtomicBoolean

/**
 * Runs queued jobs one at a time. [inProgress] is set while a job runs; the job clears it when done
 * and calls [processNext], which starts the next queued job, if any. [tracker] counts the items the
 * jobs report.
 */
class Manager(@JvmField val tracker: AvatarSession) {
    @JvmField
    val inProgress = AtomicBoolean(false)

    @JvmField
    val jobs = ConcurrentLinkedQueue<Runnable>()

    fun processNext() {
        if (!inProgress.compareAndSet(false, true)) {
            return
        }
        val job = jobs.poll()
        if (job == null) {
            inProgress.set(false)
            if (jobs.peek() != null) processNext()
        } else {
            job.run()
        }
    }
}
