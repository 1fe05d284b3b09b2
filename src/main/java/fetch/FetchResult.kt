package fetch

/** The values a config fetch gave, by key. */
class FetchResult(private val values: Map<String, Any?>) {
    fun get(key: String): Any? = values[key]
}
