package app.messaging3

import kotlin.coroutines.Continuation
import kotlinx.coroutines.channels.ProducerScope

/**
 * The realtime channel connection as a flow producer's block: each event the listeners hand on is
 * sent to the producer, until its collector goes away.
 */
class ConnectChannelCoroutine(
    private val manager: AblyManager,
    completion: Continuation<*>?,
) : suspend (ProducerScope<Any>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any>) {
        connectChannelCoroutine(manager) { event -> scope.trySend(event) }
    }
}
