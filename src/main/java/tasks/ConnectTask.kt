package tasks

import app.messaging3.AblyManager

/**
 * Work run when a connection ends, by kind. Kind 17: the realtime channel flow closed, so its
 * listeners are dropped; the channel stays, and its forwarders drop events until new listeners are set.
 */
class ConnectTask(@JvmField val target: Any, @JvmField val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            17 -> {
                val manager = target as AblyManager
                manager.messageListener = null
                manager.channelStateListener = null
                manager.connectionStateListener = null
            }
        }
    }
}
