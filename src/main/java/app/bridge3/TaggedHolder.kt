package app.bridge3

/**
 * The three values read from the app's manifest metadata: the primary value, the secondary value
 * and the native library directory. Any of them may be null.
 *
 * Made with no values it is the avatar plug-in's view registry: views by id (aux), guarded by
 * payload, and the id of the current view (extra).
 *
 * Made with kind 23 it is the lip-sync engine's latency tracker: markStart/recordElapsed time a named phase,
 * getLatency gives its last time and computeStats the statistics of the times kept (at most 100 a phase).
 */
data class TaggedHolder<T>(@JvmField val primary: String?, @JvmField val secondary: String?, @JvmField val nativeLibraryDir: String?) {
    constructor() : this(null, null, null)

    constructor(kind: Int) : this(null, null, null)

    @JvmField val starts = HashMap<String, Long>()
    @JvmField val latest = HashMap<String, Long>()
    @JvmField val samples = HashMap<String, ArrayDeque<Long>>()

    fun markStart(name: String) = synchronized(starts) { starts[name] = android.os.SystemClock.elapsedRealtime() }

    fun recordElapsed(name: String) = synchronized(starts) {
        val start = starts.remove(name) ?: return@synchronized
        val elapsed = android.os.SystemClock.elapsedRealtime() - start
        latest[name] = elapsed
        val kept = samples.getOrPut(name) { ArrayDeque() }
        kept.addLast(elapsed)
        if (kept.size > 100) kept.removeFirst()
    }

    fun getLatency(name: String): Long = synchronized(starts) { latest[name] ?: 0L }

    /** Count, min, max, median, p90 and mean of the kept times of [name]; null when none is kept. */
    fun computeStats(name: String): app.avatar.profile.PhaseStatistics? = synchronized(starts) {
        val sorted = samples[name]?.sorted()
        if (sorted.isNullOrEmpty()) return@synchronized null
        app.avatar.profile.PhaseStatistics(
            sorted.size, sorted.first(), sorted.last(), sorted[sorted.size / 2],
            sorted[((sorted.size - 1) * 9) / 10], sorted.average(),
        )
    }

    @JvmField val payload = Any()
    @JvmField val aux = LinkedHashMap<Int, T>()
    @JvmField var extra: Int? = null

    val lock: Any get() = payload
    val map: LinkedHashMap<Int, T> get() = aux
    var current: Int?
        get() = extra
        set(value) { extra = value }

    operator fun get(id: Int): T? = synchronized(payload) { aux[id] }

    /** The current view, or null when none is current. */
    fun lookupByKey(): T? = synchronized(payload) { extra?.let { aux[it] } }
}
