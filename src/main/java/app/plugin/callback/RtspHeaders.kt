package app.plugin.callback

import collect.FrozenMap
import headers.HeaderBuilder

/** The headers of an RTSP message; a name may carry several values. */
class RtspHeaders(builder: HeaderBuilder) {
    /** Values by header name. */
    class Entries(@JvmField val map: FrozenMap<String, List<String>>) {
        fun get(name: String): List<String> = map[name] ?: emptyList()
    }

    @JvmField
    val entries: Entries

    init {
        val copy = LinkedHashMap<String, List<String>>()
        for ((name, values) in builder.headers) {
            copy[name] = ArrayList(values)
        }
        entries = Entries(FrozenMap(copy))
    }

    /** The last value of the header, or null. */
    fun value(name: String): String = entries.get(name).lastOrNull() ?: throw IllegalStateException("no " + name + " header")
}
