package futures

/** A future that is also the task filling it: running it runs its runner. */
class ListenableTask : ChainedFuture(), Runnable {
    var runner: AsyncTaskRunner? = null

    override fun run() {
        val current = runner
        runner = null
        if (current != null && !isDone) current.run()
    }
}
