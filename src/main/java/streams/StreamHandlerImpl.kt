package streams

import io.flutter.plugin.common.EventChannel

/** A stream handler that hands the sink of a listening stream to bridge, and null when it is cancelled (kind 3). */
class StreamHandlerImpl(@JvmField val bridge: (EventChannel.EventSink?) -> Unit, @JvmField val kind: Int) : EventChannel.StreamHandler {
    override fun onListen(arguments: Any?, events: EventChannel.EventSink) {
        bridge(events)
    }

    override fun onCancel(arguments: Any?) {
        bridge(null)
    }
}
