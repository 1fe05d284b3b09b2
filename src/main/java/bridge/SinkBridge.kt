package bridge

import io.flutter.plugin.common.EventChannel
import sinks.EventSinkHolder

/** Connects a stream's sink to a holder (kind 24): the sink given (null when the stream is cancelled) becomes its delegate. */
class SinkBridge(@JvmField val holder: EventSinkHolder, @JvmField val kind: Int) : (EventChannel.EventSink?) -> Unit {
    override fun invoke(sink: EventChannel.EventSink?) {
        holder.setDelegate(sink)
    }
}
