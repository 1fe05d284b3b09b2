package results

/** Keeps results by key; resultFor gives the one stored (value null when none). */
class ResultStore {
    private val results = HashMap<Any?, Any?>()

    fun put(key: Any?, value: Any?) {
        synchronized(results) { results[key] = value }
    }

    fun resultFor(key: Any?): SuppliedResult = SuppliedResult(key, synchronized(results) { results[key] })
}
