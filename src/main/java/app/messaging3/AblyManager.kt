package app.messaging3

import app.intercom.MessengerApi
import io.prilazo.lib.realtime.AblyRealtime
import io.prilazo.lib.realtime.Channel

/**
 * The realtime side of the messenger: the listeners that the channel's forwarders hand events to,
 * and whether the channel has been attached before (so a later attach without resume means lost
 * messages). setUp makes the realtime client and its channel (channelName, from the connect
 * answer) once, with forwarders that hand each event to the listener set at that time.
 */
class AblyManager(val api: MessengerApi) {
    @Volatile
    @JvmField
    var hasBeenAttached: Boolean = false

    @Volatile
    @JvmField
    var messageListener: AblyMessageListener? = null

    @Volatile
    @JvmField
    var channelStateListener: AblyChannelStateListener? = null

    @Volatile
    @JvmField
    var connectionStateListener: AblyConnectionStateListener? = null

    @Volatile
    @JvmField
    var channelName: String = ""

    @Volatile
    @JvmField
    var realtime: AblyRealtime? = null

    @Volatile
    @JvmField
    var channel: Channel? = null

    fun setUp() {
        val client = AblyRealtime()
        val channel = client.channels.get(channelName)
        channel.subscribe(AblyMessageForwarder(this))
        channel.on(AblyChannelStateForwarder(this))
        client.connection.on { change -> connectionStateListener?.onConnectionStateChanged(change) }
        realtime = client
        this.channel = channel
    }
}
