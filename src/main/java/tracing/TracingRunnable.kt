package tracing

/** A task that carries a description of what it does, for the traces of the executor that runs it. */
class TracingRunnable(private val command: Runnable, @JvmField val description: String) : Runnable {
    override fun run() {
        command.run()
    }

    override fun toString(): String = description
}
