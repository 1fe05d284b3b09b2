// Stand-in for the media library's player listener calls (AAR-only), one per kind (22: released); the listeners here
// take no such calls, so invoking one does nothing.
package analytics

class EventCallback(@JvmField val kind: Int) : listeners.EventCallback {
    override fun invoke(event: Any?) {}
}
