package crashlog

import java.util.concurrent.ExecutorService

/**
 * Writes breadcrumbs into the crash log held by core: core's start time makes their timestamps relative, its common
 * worker writes them in order; the log keeps the newest maxEntries.
 */
class BreadcrumbLogger(@JvmField val core: Core) {
    class Core(@JvmField val startTime: Long, @JvmField val workers: Workers, @JvmField val maxEntries: Int = 64) {
        @JvmField
        val log = ArrayDeque<Pair<Long, String>>()
    }

    class Workers(@JvmField val common: ExecutorService)
}
