// Stand-in for the work library's job future (AAR-only): the settable future a job's result goes to.
package work

class WorkFuture : java.util.concurrent.CompletableFuture<Any?>() {
    fun setFailure(error: Throwable): Boolean = completeExceptionally(error)
}

class JobFuture(@JvmField val future: WorkFuture)
