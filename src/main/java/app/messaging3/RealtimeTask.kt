package app.messaging3

/**
 * Work the realtime client schedules on its executor. Kind 0 (after the connection dropped) asks
 * for the users again, whose answer brings the realtime config to connect with.
 */
internal class RealtimeTask(@JvmField val client: RealtimeClient, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> client.requestUsers()
        }
    }
}
