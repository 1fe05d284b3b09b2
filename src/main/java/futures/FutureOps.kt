/*
 * catchingAsync puts a listener on input that runs on the thread completing input. A value passes
 * straight to output, and a failure not of type fails output unchanged. A matching failure goes to
 * fallback on executor, and output then follows the future that fallback returns.
 */
package futures

import com.google.common.util.concurrent.ListenableFuture
import java.util.concurrent.ExecutionException
import java.util.concurrent.Executor

object FutureOps {
    /**
     * A future with input's value; when input fails with a throwable of type, the fallback
     * (run on executor) gives the future to follow instead.
     */
    @JvmStatic
    fun catchingAsync(
        input: ListenableFuture<*>,
        type: Class<out Throwable>,
        fallback: AsyncFallback,
        executor: Executor
    ): ChainedFuture {
        val output = ChainedFuture()
        input.addListener({
            var failure: Throwable? = null
            var value: Any? = null
            try {
                value = input.get()
            } catch (e: ExecutionException) {
                // The cause is checked against type. For example, with type IOException, a
                // FileNotFoundException runs fallback, while an IllegalStateException fails output
                // directly. A cancelled input arrives as CancellationException through the next
                // branch.
                failure = e.cause ?: e
            } catch (t: Throwable) {
                failure = t
            }
            if (failure == null) {
                output.set(value)
            } else if (!type.isInstance(failure)) {
                output.setException(failure)
            } else {
                // A throw from fallback, or a null result, fails output.
                executor.execute {
                    try {
                        val next = fallback.apply(failure)
                            ?: throw NullPointerException("AsyncFallback.apply returned null instead of a Future")
                        output.setFuture(next)
                    } catch (t: Throwable) {
                        output.setException(t)
                    }
                }
            }
        }, SameThreadExecutor.INSTANCE)
        return output
    }
}
