/*
 * Installs message, connection and channel state listeners on the manager and sets the manager up
 * only when it has no channel yet. It then hands output and a connect task to
 * MediaUtils.awaitCloseChannel.
 */
package app.messaging3

import app.util5.MediaUtils
import events.EventSink
import tasks.ConnectTask

suspend fun connectChannelCoroutine(manager: AblyManager, output: EventSink) {
    val messageListener = AblyMessageListener(manager, output)
    val connectionStateListener = AblyConnectionStateListener(manager, output)
    val channelStateListener = AblyChannelStateListener(manager, output)
    manager.messageListener = messageListener
    manager.connectionStateListener = connectionStateListener
    manager.channelStateListener = channelStateListener
    if (manager.channel == null) {
        manager.setUp()
    }
    MediaUtils.awaitCloseChannel(output, ConnectTask(manager, 17))
}
