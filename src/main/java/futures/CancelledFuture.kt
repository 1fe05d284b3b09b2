package futures

/** A future that is cancelled from the start; instance is the shared one. */
class CancelledFuture : BaseFuture() {
    init {
        cancel(false)
    }

    companion object {
        @JvmField
        val instance: CancelledFuture? = CancelledFuture()
    }
}
