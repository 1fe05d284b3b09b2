// Stand-in for the media library's listener dispatch helper (obfuscated package ln, AAR-only): hands a value to the
// listeners of a set that accept it.
package ln

import listeners.ListenerGroup

object Listeners {
    @JvmStatic
    fun dispatch(listeners: ListenerGroup, value: Any?) {
        listeners.sendEvent(-1) { listener ->
            @Suppress("UNCHECKED_CAST")
            (listener as? java.util.function.Consumer<Any?>)?.accept(value)
        }
    }
}
