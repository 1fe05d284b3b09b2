package socket

import io.intercom.android.nexus.c_2
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.ScheduledFuture

/**
 * The realtime connection as the messenger drives it: connect to endpoints, disconnect, and at most
 * one reconnect scheduled on its executor.
 */
interface RealtimeSocket {
    var pendingReconnect: ScheduledFuture<*>?
    val scheduler: ScheduledExecutorService

    fun connect(config: c_2)

    fun disconnect()

    /** Connects again to the endpoints of the last connect. */
    fun reconnect()
}

/** A task the socket runs on its executor: kind 1 reconnects, kind 0 disconnects. */
class SocketTask(@JvmField val socket: RealtimeSocket, @JvmField val kind: Int) : Runnable {
    override fun run() {
        if (kind == 1) {
            socket.reconnect()
        } else {
            socket.disconnect()
        }
    }
}
