package futures

/** Calls the supplier and makes the task follow the future it returns (or fail with what it throws). */
class AsyncTaskRunner(private val task: BaseFuture, private val supplier: AsyncSupplier) : Runnable {
    override fun run() {
        try {
            val future = supplier.call()
                ?: throw NullPointerException("AsyncSupplier.call returned null instead of a Future")
            task.setFuture(future)
        } catch (t: Throwable) {
            task.setException(t)
        }
    }
}
