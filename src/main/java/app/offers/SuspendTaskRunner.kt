package app.offers

import app.messaging.NexusEventListener
import io.intercom.android.nexus.b_2
import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Suspending task over [target]; [kind] selects it. Kind 3 is the body of a flow of the realtime
 * (nexus) client's events: while the flow is collected, a listener on the client turns each event
 * into a RealtimeEvent (connects and shutdowns included) and the collector receives them in order;
 * the listener is removed when collection ends. Kind 14 hands target (a customer's info as a map) to callback, as
 * PluginResultBase.updateCustomerInfo launches it.
 */
class SuspendTaskRunner(
    private val kind: Int,
    private val target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    private var callback: Function1<Any?, Any?>? = null

    /** A task that ends by handing its result to callback. */
    constructor(callback: Function1<Any?, Any?>, target: Any?, completion: Continuation<*>?, kind: Int) :
        this(kind, target, completion) {
        this.callback = callback
    }

    override suspend fun invoke(receiver: Any?) {
        when (kind) {
            14 -> callback!!.invoke(target)
            3 -> {
                val collector = receiver as FlowCollector<Any?>
                val client = target as b_2
                val events = Channel<Any>(Channel.UNLIMITED)
                val listener = NexusEventListener { event -> events.trySend(event) }
                client.e.b.add(listener)
                try {
                    for (event in events) collector.emit(event)
                } finally {
                    client.e.b.remove(listener)
                }
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
