package app.messaging3

import app.intercom.MessengerApi

/**
 * The realtime side of the messenger: the listeners that the channel's forwarders hand events to,
 * and whether the channel has been attached before (so a later attach without resume means lost
 * messages).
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
}
