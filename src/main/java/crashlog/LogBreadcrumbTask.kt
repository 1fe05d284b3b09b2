package crashlog

/** Writes one breadcrumb (its time since the core started and its text) into core's log, dropping the oldest when full. */
class LogBreadcrumbTask(
    @JvmField val core: BreadcrumbLogger.Core,
    @JvmField val timestamp: Long,
    @JvmField val message: String,
) : Runnable {
    override fun run() {
        synchronized(core.log) {
            core.log.addLast(timestamp to message)
            while (core.log.size > core.maxEntries) core.log.removeFirst()
        }
    }
}
