package app.cache

/** Keeps cache entries by key; every access to [Store.entries] holds [Store.lock]. */
class EntryRegistry {
    class Store {
        @JvmField
        val lock = Any()

        @JvmField
        val entries: MutableMap<String, Any?> = LinkedHashMap()
    }

    @JvmField
    val store = Store()
}
