package futures

import com.google.common.util.concurrent.ListenableFuture

/** A step that starts asynchronous work and returns its future. */
fun interface AsyncSupplier {
    @Throws(Exception::class)
    fun call(): ListenableFuture<*>?
}
