package app.bridge3

/**
 * The three values read from the app's manifest metadata: the primary value, the secondary value
 * and the native library directory. Any of them may be null.
 *
 * Made with no values it is the avatar plug-in's view registry: views by id (aux), guarded by
 * payload, and the id of the current view (extra).
 */
data class TaggedHolder<T>(@JvmField val primary: String?, @JvmField val secondary: String?, @JvmField val nativeLibraryDir: String?) {
    constructor() : this(null, null, null)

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
