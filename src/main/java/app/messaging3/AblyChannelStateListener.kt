/*
 * Watches channel state changes and logs each one. It emits SingletonState when a channel that was
 * attached before comes back attached, or gets an update event, without resume.
 */
package app.messaging3

import app.messaging.SingletonState
import events.EventSink
import io.prilazo.lib.realtime.ChannelEvent
import io.prilazo.lib.realtime.ChannelStateListener
import logging.LogConfig

class AblyChannelStateListener(private val manager: AblyManager, private val output: EventSink) :
    ChannelStateListener {
    override fun onChannelStateChanged(stateChange: ChannelStateListener.ChannelStateChange) {
        val state = stateChange.current.name
        val resumed = stateChange.resumed
        val logger = LogConfig.ablyLogger
        logger.logFormatted("AblyManager: Channel state changed to $state, resumed=$resumed, hasBeenAttached=${manager.hasBeenAttached}")
        // This check runs before the flag is set below, so the very first attach never emits. A
        // later attach with resumed=false does emit.
        if (!resumed && manager.hasBeenAttached && (state == "attached" || stateChange.event == ChannelEvent.update)) {
            logger.logFormatted("AblyManager: Channel reconnected without resume - message continuity lost")
            output.emit(SingletonState.INSTANCE)
        }
        if (state == "attached") {
            manager.hasBeenAttached = true
        }
    }
}
