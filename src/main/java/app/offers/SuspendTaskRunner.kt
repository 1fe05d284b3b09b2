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
 * the listener is removed when collection ends.
 */
class SuspendTaskRunner(
    private val kind: Int,
    private val target: Any?,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Unit {
    override suspend fun invoke(receiver: Any?) {
        when (kind) {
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
