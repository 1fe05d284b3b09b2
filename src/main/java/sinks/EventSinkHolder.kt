package sinks

import io.flutter.plugin.common.EventChannel

/**
 * An event sink that queues what is sent until a real sink is set (setDelegate), then hands the queue on in order and
 * passes later events straight through; nothing is kept after the end of the stream. kind is the plug-in's tag.
 */
class EventSinkHolder(@JvmField val kind: Int) : EventChannel.EventSink {
    private var delegate: EventChannel.EventSink? = null
    private val queue = ArrayList<(EventChannel.EventSink) -> Unit>()
    private var done = false

    @Synchronized
    fun setDelegate(sink: EventChannel.EventSink?) {
        delegate = sink
        flush()
    }

    private fun enqueue(event: (EventChannel.EventSink) -> Unit) {
        if (done) return
        queue.add(event)
        flush()
    }

    private fun flush() {
        val sink = delegate ?: return
        for (event in queue) event(sink)
        queue.clear()
    }

    @Synchronized
    override fun success(event: Any?) = enqueue { it.success(event) }

    @Synchronized
    override fun error(errorCode: String?, errorMessage: String?, errorDetails: Any?) =
        enqueue { it.error(errorCode, errorMessage, errorDetails) }

    @Synchronized
    override fun endOfStream() {
        enqueue { it.endOfStream() }
        done = true
    }
}
