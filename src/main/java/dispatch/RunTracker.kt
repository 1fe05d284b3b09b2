package dispatch

import app.dispatch8.TaskRunner
import java.util.ArrayDeque
import java.util.concurrent.Executor

/** Runs its tasks one after another on the delegate; each run ends with markDone, which starts the next. */
class RunTracker(private val delegate: Executor) : Executor {
    private val queue = ArrayDeque<Runnable>()
    private var active: Runnable? = null

    override fun execute(command: Runnable) {
        synchronized(queue) {
            queue.add(TaskRunner(4, this, command))
            if (active == null) markDone()
        }
    }

    /** The current task has finished: the next one, if any, goes to the delegate. */
    fun markDone() {
        synchronized(queue) {
            active = queue.poll()
            active?.let { delegate.execute(it) }
        }
    }
}
