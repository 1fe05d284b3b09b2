package collect

import app.plugin.callback.TaggedHolder

/** A map that can't be changed, in the order its entries were put. */
class FrozenMap<K, V>(private val contents: LinkedHashMap<K, V>) : AbstractMap<K, V>() {
    override val entries: Set<Map.Entry<K, V>>
        get() = FrozenSet(contents.entries)

    override val keys: Set<K>
        get() = FrozenSet(contents.keys)

    override fun get(key: K): V? = contents[key]

    override fun containsKey(key: K): Boolean = contents.containsKey(key)

    companion object {
        /**
         * Builds the map from size entries whose keys and values alternate in array. A key met twice keeps its first
         * value, and the duplicate is recorded in the builder's extra (as a DuplicateKey) for it to report.
         */
        @JvmStatic
        fun create(size: Int, array: Array<Any?>, builder: TaggedHolder): FrozenMap<Any, Any> {
            val map = LinkedHashMap<Any, Any>(size * 2)
            for (index in 0 until size) {
                val key = array[index * 2]!!
                val value = array[index * 2 + 1]!!
                val old = map[key]
                if (old != null) {
                    if (builder.extra == null) {
                        builder.extra = DuplicateKey(key, old, value)
                    }
                } else {
                    map[key] = value
                }
            }
            return FrozenMap(map)
        }
    }
}
