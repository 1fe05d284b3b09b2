// Stand-in for the crash reporter's flag store (AAR-only): named boolean flags.
package on

class FlagStore {
    private val flags = java.util.concurrent.ConcurrentHashMap<String, Boolean>()

    fun setFlag(name: String, value: Boolean) {
        flags[name] = value
    }

    fun getFlag(name: String): Boolean = flags[name] ?: false
}
