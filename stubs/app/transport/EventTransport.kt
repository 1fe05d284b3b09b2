// Stand-in for Google's data transport (AAR-only) under the names app.transport.EventTransport and
// app.transport.model: an event with its priority, sent to a back end that is not there. This one keeps what it is
// sent and reports each send as done to the callback.
package app.transport

import app.transport.model.TransportEvent

open class EventTransport {
    /** Told when a send is done: error is null when it went through. */
    fun interface SendCallback {
        fun onSent(error: Exception?)
    }

    @JvmField
    val sent: MutableList<TransportEvent> = ArrayList()

    open fun send(event: TransportEvent, callback: SendCallback) {
        sent.add(event)
        callback.onSent(null)
    }
}
