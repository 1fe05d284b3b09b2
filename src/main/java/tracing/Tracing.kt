package tracing

/** The process's tracer: sink where trace events go (none until tracing is on) and the threads it has seen. */
object Tracing {
    @JvmField
    val tracer = Tracer()

    class Tracer {
        @JvmField
        @Volatile
        var sink: Any? = null

        @JvmField
        val threads = Threads()
    }

    /** The threads traced so far; current and previous are the last two used, for a quick lookup. */
    class Threads {
        @JvmField
        var current: ThreadEntry? = null

        @JvmField
        var previous: ThreadEntry? = null

        private val all = HashMap<Long, ThreadEntry>()

        @Synchronized
        fun register(threadId: Long, tid: Int, name: String): ThreadEntry = all.getOrPut(threadId) { ThreadEntry(threadId, tid, name) }
    }

    /** A traced thread: its JVM id, its kernel id and name. */
    class ThreadEntry(@JvmField val threadId: Long, @JvmField val tid: Int, @JvmField val name: String)
}
