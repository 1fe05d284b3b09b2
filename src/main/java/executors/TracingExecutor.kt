package executors

import java.util.concurrent.Executor

/** An executor whose tasks carry their descriptions; it runs them on [delegate]. */
class TracingExecutor(private val delegate: Executor) : Executor {
    override fun execute(command: Runnable) {
        delegate.execute(command)
    }
}
