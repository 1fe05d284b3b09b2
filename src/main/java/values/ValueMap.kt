package values

// A map made of one pair followed by the entries of another map; the pair wins over an entry with the same key.
class ValueMap(private val rest: Map<String, Any?>, val first: Pair<String, Any?>) : AbstractMap<String, Any?>() {
    override val entries: Set<Map.Entry<String, Any?>>
        get() {
            val all = LinkedHashMap<String, Any?>()
            all[first.first] = first.second
            for ((key, value) in rest) {
                if (key != first.first) all[key] = value
            }
            return all.entries
        }
}
