// Stand-in for the media library's analytics listener calls (AAR-only), one per kind (17: player released); the
// listeners here take no such calls, so invoking one does nothing.
package analytics

class ErrorPayload(@JvmField val kind: Int) : listeners.EventCallback {
    override fun invoke(event: Any?) {}
}
