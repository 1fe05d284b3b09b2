// Stand-in for the media library's analytics listener call that carries an event time and a value (AAR-only), one per
// kind (15: video disabled, with the decoder counters); the listeners here take no such calls.
package actions

class BoundAction(@JvmField val eventTime: Any?, @JvmField val value: Any?, @JvmField val kind: Int) : listeners.EventCallback {
    override fun invoke(event: Any?) {}
}
