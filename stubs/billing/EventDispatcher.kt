// Stand-in for the app-events SDK's event dispatcher (AAR-only): listeners get each payload dispatched to them.
package billing

class EventDispatcher {
    @JvmField
    val listeners: MutableList<(Any?) -> Unit> = java.util.concurrent.CopyOnWriteArrayList()

    /** Hands payload to each listener of the given list, in order. */
    fun dispatch(listeners: List<*>, payload: Any?) {
        for (listener in listeners) {
            @Suppress("UNCHECKED_CAST")
            (listener as (Any?) -> Unit).invoke(payload)
        }
    }
}
