/*
 * Every way to finish (set, setException, cancel and the listener that setFuture adds) goes
 * through complete, whose done check under lock lets only the first one win. complete copies and
 * clears the listener list inside the lock, then runs each listener on its executor after the lock
 * is released. get blocks on the same lock until complete's notifyAll, then outcome turns the
 * stored state into a value or an exception.
 */
package futures

import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.CancellationException
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

/**
 * A future completed once, by a value, a failure, cancellation or by following another future;
 * listeners run on their executor when it is done (at once when added later).
 */
open class BaseFuture : ListenableFuture<Any?> {
    /**
     * Guards every field below and is also the monitor that get waits on and complete notifies.
     */
    private val lock = Object()
    private var done = false
    private var value: Any? = null
    private var failure: Throwable? = null
    private var cancelled = false
    /**
     * Set at most once: a second setFuture returns false even while the first followed future is
     * still running.
     */
    private var followed: ListenableFuture<*>? = null
    private val listeners = ArrayList<Pair<Runnable, Executor>>()

    fun set(result: Any?): Boolean = complete(result, null, false)

    fun setException(throwable: Throwable): Boolean = complete(null, throwable, false)

    /** Takes the outcome of future once it is done; cancelling this future cancels it too. */
    fun setFuture(future: ListenableFuture<*>): Boolean {
        synchronized(lock) {
            if (done || followed != null) return false
            followed = future
        }
        // The listener maps the followed outcome onto this future: cancelled stays cancelled, an
        // ExecutionException gives its cause, and any other throw becomes the failure.
        // SameThreadExecutor runs it on whichever thread runs future's listeners.
        future.addListener({
            if (future.isCancelled) {
                complete(null, null, true)
            } else {
                try {
                    complete(future.get(), null, false)
                } catch (e: ExecutionException) {
                    complete(null, e.cause ?: e, false)
                } catch (t: Throwable) {
                    complete(null, t, false)
                }
            }
        }, SameThreadExecutor.INSTANCE)
        return true
    }

    private fun complete(result: Any?, throwable: Throwable?, cancel: Boolean): Boolean {
        val toRun: List<Pair<Runnable, Executor>>
        synchronized(lock) {
            // Later completions return false and change nothing; for example, set after cancel
            // leaves the future cancelled.
            if (done) return false
            done = true
            value = result
            failure = throwable
            cancelled = cancel
            // The copy and clear happen under the lock, so each listener runs exactly once; an
            // addListener that comes after this sees done and runs its listener itself.
            toRun = ArrayList(listeners)
            listeners.clear()
            lock.notifyAll()
        }
        for ((runnable, executor) in toRun) executor.execute(runnable)
        return true
    }

    override fun addListener(listener: Runnable, executor: Executor) {
        synchronized(lock) {
            if (!done) {
                listeners.add(listener to executor)
                return
            }
        }
        executor.execute(listener)
    }

    override fun cancel(mayInterruptIfRunning: Boolean): Boolean {
        val source = synchronized(lock) { if (done) return false else followed }
        val changed = complete(null, null, true)
        // Only the call that actually cancelled this future passes the cancellation on to the
        // followed future.
        if (changed) source?.cancel(mayInterruptIfRunning)
        return changed
    }

    override fun isCancelled(): Boolean = synchronized(lock) { cancelled }

    override fun isDone(): Boolean = synchronized(lock) { done }

    @Throws(InterruptedException::class, ExecutionException::class)
    override fun get(): Any? {
        synchronized(lock) {
            // The loop re-checks done after every wakeup, including spurious ones.
            while (!done) lock.wait()
        }
        return outcome()
    }

    @Throws(InterruptedException::class, ExecutionException::class, TimeoutException::class)
    override fun get(timeout: Long, unit: TimeUnit): Any? {
        // The deadline is fixed once and the remaining time is recomputed on each pass. For
        // example, with 100 ms, a wakeup after 40 ms waits about 60 ms more, and at zero or below
        // it throws TimeoutException.
        val end = System.nanoTime() + unit.toNanos(timeout)
        synchronized(lock) {
            while (!done) {
                val left = end - System.nanoTime()
                if (left <= 0) throw TimeoutException()
                TimeUnit.NANOSECONDS.timedWait(lock, left)
            }
        }
        return outcome()
    }

    private fun outcome(): Any? {
        // Cancellation gives CancellationException, a failure is wrapped in ExecutionException,
        // and otherwise the stored value, which may be null, is returned.
        if (cancelled) throw CancellationException()
        failure?.let { throw ExecutionException(it) }
        return value
    }
}
