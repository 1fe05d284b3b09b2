// Stand-in for the media library's listener set (AAR-only): sendEvent hands an event to every listener added; release
// drops them all, after which nothing is sent.
package listeners

class ListenerGroup {
    private val listeners = java.util.concurrent.CopyOnWriteArrayList<Any>()

    @Volatile
    private var released = false

    fun add(listener: Any) {
        if (!released) listeners.add(listener)
    }

    /** eventId says which event it is (-1 when unset); event is called with each listener. */
    fun sendEvent(eventId: Int, event: EventCallback) {
        if (released) return
        for (listener in listeners) event.invoke(listener)
    }

    /** The media library queues an event to send it after the current one; here it goes out at once. */
    fun queueEvent(eventId: Int, event: EventCallback) = sendEvent(eventId, event)

    fun release() {
        released = true
        listeners.clear()
    }
}
