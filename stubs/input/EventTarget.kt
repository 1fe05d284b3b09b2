// Stand-in for Compose UI's event receiver node under the name input.EventTarget (AAR-only): keeps the events handed
// to it.
package input

open class EventTarget {
    @JvmField
    val events = ArrayList<Any?>()

    open fun onEvent(event: Any?) {
        events.add(event)
    }
}
