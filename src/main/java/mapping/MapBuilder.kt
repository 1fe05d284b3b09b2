package mapping

import collections.HashedMapping

/** Builds a fixed map in insertion order; with duplicates allowed the last value of a key wins, else a repeated key fails. */
class MapBuilder {
    private val entries = LinkedHashMap<Any?, Any?>()
    private var repeated: Any? = null
    private var hasRepeat = false

    fun put(key: Any?, value: Any?): MapBuilder {
        if (entries.containsKey(key) && !hasRepeat) {
            hasRepeat = true
            repeated = key
        }
        entries[key] = value
        return this
    }

    fun build(allowDuplicates: Boolean): HashedMapping {
        require(allowDuplicates || !hasRepeat) { "Multiple entries with same key: $repeated" }
        return HashedMapping(LinkedHashMap(entries))
    }
}
