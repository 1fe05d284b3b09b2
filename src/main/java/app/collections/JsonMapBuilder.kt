package app.collections

/** Collects the fields of a JSON object in the order they are put. */
class JsonMapBuilder {
    private val fields = LinkedHashMap<String, Any?>()

    fun put(key: String, value: Any?): JsonMapBuilder {
        fields[key] = value
        return this
    }

    fun build(): Map<String, Any?> = LinkedHashMap(fields)
}
