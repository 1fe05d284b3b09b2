package realtime

import android.app.Application
import app.session.SessionHandle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The conversation's realtime voice session: its state, and what it has been handed to send that
 * is not yet sent. drain hands the pending items on (to [sink]) and empties them; stop, close,
 * disconnect and resetAwait drop the pending items and leave the session idle.
 */
class ConnectionState(@JvmField val application: Application, @JvmField val scope: CoroutineScope) : SessionHandle {
    @JvmField
    val stateFlow: MutableStateFlow<Any> = MutableStateFlow(ConnectionIdle)

    private val pending = ArrayList<Any?>()

    /** Where drained items go; none set means they are dropped. */
    @Volatile
    var sink: ((List<Any?>) -> Unit)? = null

    @Synchronized
    fun enqueue(item: Any?) {
        pending.add(item)
    }

    fun drain() {
        val items = synchronized(this) { ArrayList(pending).also { pending.clear() } }
        if (items.isNotEmpty()) sink?.invoke(items)
    }

    fun stop() = reset()

    fun close() = reset()

    fun disconnect() = reset()

    override suspend fun resetAwait() = reset()

    private fun reset() {
        synchronized(this) { pending.clear() }
        stateFlow.value = ConnectionIdle
    }
}
