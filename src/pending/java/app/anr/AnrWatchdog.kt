/*
 * Runs as a polling loop that posts a task holding a fresh latch to the handler's thread each
 * cycle and waits up to ANR_TIMEOUT_MS for that latch to be released. On timeout it sends one
 * report whose error carries the looper thread's stack trace, alongside the stacks of all other
 * non-empty threads, and then blocks until the posted task finally runs. The loop ends when
 * stopped is set, the running thread is interrupted, or the handler refuses a post.
 */
package app.anr

import android.os.Handler
import ge.d_2
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

/**
 * A Runnable that checks whether the thread behind [handler] is blocked and reports an ANR when it is.
 */
internal class AnrWatchdog(
    private val sdkCore: d_2,
    private val handler: Handler
) : Runnable {

    /**
     * Volatile so a stop set from another thread is seen at the next loop check; a wait or sleep
     * already in progress still completes.
     */
    @Volatile
    var stopped = false

    override fun run() {
        @Suppress("TooGenericExceptionCaught")
        while (!Thread.currentThread().isInterrupted && !stopped) {
            try {
                val timeoutLatch = CountDownLatch(1)
                // A false result from post means the task was not queued, so no latch release can
                // be expected and the loop ends.
                if (!handler.post(pa.e_2(timeoutLatch, 3))) {
                    break
                }

                // False here means the handler's thread did not reach the posted task within 5000
                // ms.
                val acquired = timeoutLatch.await(ANR_TIMEOUT_MS, TimeUnit.MILLISECONDS)
                if (!acquired) {
                    reportAnr()
                    // Waiting with no timeout keeps a single long stall from being reported again
                    // on every cycle.
                    waitForRunnable(timeoutLatch)
                }

                Thread.sleep(SLEEP_BETWEEN_CHECKS_MS)
            } catch (e: InterruptedException) {
                Thread.currentThread().interrupt() // restore the interrupt status
                break
            }
        }
    }

    internal fun reportAnr() {
        val anrThread = handler.looper.thread
        // carries the blocked thread's stack trace
        val anrException = pg.c_2()
        anrException.stackTrace = anrThread.stackTrace
        val threads = arrayListOf(
            ne.b_2(
                anrThread.name,
                bg.e_2.a(anrThread.state),
                bg.b_2.a(anrException),
                false
            )
        )

        val allThreadsStacktraces = getAllStacktraces()
            .map {
                ne.b_2(
                    it.key.name,
                    bg.e_2.a(it.key.state),
                    bg.e_2.b(it.key.stackTrace),
                    false
                )
            }

        mg.b_2.a(sdkCore)
                .x(
                    ANR_REPORT_MESSAGE,
                    2,
                    anrException,
                    mapOf(
                        "_dd.error.threads" to (threads + allThreadsStacktraces)
                    )
                )
    }

    // Stack traces of all other threads that have any frames.
    private fun getAllStacktraces(): Map<Thread, Array<StackTraceElement>> {
        return try {
            Thread.getAllStackTraces()
        } catch (tr: Throwable) {
            // If the stacks cannot be read, the warning is logged and the report carries only the
            // blocked thread.
            vl.r_2.j(sdkCore.z(), 5, ee.b_2.MAINTAINER, pg.a_2.b, tr, false, 48)
            emptyMap()
        }.filter { it.key != handler.looper.thread }
            .filterValues { it.isNotEmpty() }
    }

    private fun waitForRunnable(runnableLatch: CountDownLatch) {
        @Suppress("TooGenericExceptionCaught")
        try {
            runnableLatch.await()
        } catch (e: InterruptedException) {
            vl.r_2.j(sdkCore.z(), 5, ee.b_2.MAINTAINER, pg.a_2.c, e, false, 48)
            try {
                // restore the interrupt status
                Thread.currentThread().interrupt()
            } catch (e2: SecurityException) {
                vl.r_2.j(sdkCore.z(), 5, ee.b_2.MAINTAINER, pg.a_2.d, e2, false, 48)
            }
        }
    }

    private companion object {
        const val ANR_REPORT_MESSAGE = "Application Not Responding"
        const val ANR_TIMEOUT_MS = 5000L
        /**
         * 5000 / 10 gives a 500 ms pause between checks.
         */
        const val SLEEP_BETWEEN_CHECKS_MS = ANR_TIMEOUT_MS / 10
    }
}
