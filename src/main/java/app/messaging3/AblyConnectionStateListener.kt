package app.messaging3

import app.messaging.DeltaCallback
import events.EventSink
import io.prilazo.lib.realtime.ConnectionState
import io.prilazo.lib.realtime.ConnectionStateListener
import logging.LogConfig

/** Logs the realtime connection's state changes and tells the sink each time it has connected. */
class AblyConnectionStateListener(private val manager: AblyManager, private val output: EventSink) :
    ConnectionStateListener {
    override fun onConnectionStateChanged(stateChange: ConnectionStateListener.ConnectionStateChange) {
        LogConfig.ablyLogger.logFormatted("AblyManager: Connection state changed to ${stateChange.current.name}")
        if (stateChange.current == ConnectionState.connected) {
            output.emit(DeltaCallback.INSTANCE)
        }
    }
}
