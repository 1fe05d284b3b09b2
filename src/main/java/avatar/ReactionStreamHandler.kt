package avatar

import io.flutter.plugin.common.EventChannel

/** The avatar's reaction event stream to Dart: eventSink is set while Dart listens, null otherwise. */
class ReactionStreamHandler : EventChannel.StreamHandler {
    @JvmField
    var eventSink: EventChannel.EventSink? = null

    override fun onListen(arguments: Any?, events: EventChannel.EventSink?) {
        eventSink = events
    }

    override fun onCancel(arguments: Any?) {
        eventSink = null
    }
}
