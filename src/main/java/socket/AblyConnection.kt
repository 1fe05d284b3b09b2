package socket

import io.prilazo.lib.realtime.AblyRealtime

/** The messenger's realtime (Ably) client once made; null before a connection was set up. */
class AblyConnection {
    @Volatile
    @JvmField
    var realtime: AblyRealtime? = null
}
