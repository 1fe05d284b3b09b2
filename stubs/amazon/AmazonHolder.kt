// Stand-in for the purchases SDK's app-store billing wrapper (AAR-only): whether it should connect, the context it
// registers with, whether its purchasing listener got registered, and the listener told once connected.
package amazon

import android.content.Context

open class AmazonHolder(@JvmField val context: Context) {
    fun interface ConnectionListener {
        fun onConnected()
    }

    @JvmField
    var listener: ConnectionListener? = null

    @Volatile
    @JvmField
    var listenerRegistered = false

    @JvmField
    var connectRequested = false

    fun shouldConnect(): Boolean = connectRequested

    open fun onListenerRegistered() {}
}
