// Stand-in for Guava's SequentialExecutor state under the name sequential.SequentialExecutorWorker (internal to the
// library): its queue, its state (1 idle, 2 queuing, 3 queued, 4 running), how often a worker claimed it, and the log.
package sequential

class SequentialExecutorWorker {
    class LazyLogger(private val name: String) {
        fun getLogger(): java.util.logging.Logger = java.util.logging.Logger.getLogger(name)
    }

    @JvmField
    val queue = java.util.ArrayDeque<Runnable>()

    @JvmField
    var state = 1

    @JvmField
    var runCount = 0L

    companion object {
        @JvmField
        val LOGGER = LazyLogger("SequentialExecutor")
    }
}
