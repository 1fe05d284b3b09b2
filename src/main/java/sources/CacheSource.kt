package sources

/** Where cached values come from when they are not in memory: load gives the value kept under key, or null. */
fun interface CacheSource {
    fun load(key: Any): Any?
}
