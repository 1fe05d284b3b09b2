// Stand-in for a sequential executor's state under the name serial.SerialExecutor (from a bundled library, not
// served): its queue, its state (1 idle, 2 queuing, 3 queued, 4 running), how often a worker claimed it, and the log.
package serial

class SerialExecutor {
    @JvmField
    val queue = java.util.ArrayDeque<Runnable>()

    @JvmField
    var state = 1

    @JvmField
    var runCount = 0L

    companion object {
        @JvmField
        val LOGGER: java.util.logging.Logger = java.util.logging.Logger.getLogger("SerialExecutor")
    }
}
