package executors

import java.util.concurrent.Executor
import java.util.concurrent.Executors

/** The one background thread polling work runs on. */
object PollExecutors {
    private val executor: Executor = Executors.newSingleThreadExecutor { r -> Thread(r, "poll").apply { isDaemon = true } }

    @JvmStatic
    fun getExecutor(): Executor = executor
}
