package futures

import com.google.common.util.concurrent.ListenableFuture

/** Turns a failure of one future into the future that replaces its outcome. */
fun interface AsyncFallback {
    @Throws(Exception::class)
    fun apply(failure: Throwable): ListenableFuture<*>?
}
