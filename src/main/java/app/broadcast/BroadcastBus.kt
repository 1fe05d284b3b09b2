package app.broadcast

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter

/**
 * Broadcasts inside the app's process: receivers registered with a filter get each sent intent that the filter
 * matches, on the sending thread. One bus per application.
 */
class BroadcastBus private constructor(private val context: Context) {
    private val receivers = ArrayList<Pair<BroadcastReceiver, IntentFilter>>()

    @Synchronized
    fun register(receiver: BroadcastReceiver, filter: IntentFilter) {
        receivers.add(receiver to filter)
    }

    @Synchronized
    fun unregister(receiver: BroadcastReceiver) {
        receivers.removeAll { it.first === receiver }
    }

    /** Hands intent to every matching receiver; false when none matched. */
    fun sendBroadcast(intent: Intent): Boolean {
        val matching = synchronized(this) {
            receivers.filter {
                it.second.match(intent.action, intent.type, intent.scheme, intent.data, intent.categories, "BroadcastBus") >= 0
            }
        }
        for ((receiver, _) in matching) {
            receiver.onReceive(context, intent)
        }
        return matching.isNotEmpty()
    }

    companion object {
        @Volatile
        private var instance: BroadcastBus? = null

        @JvmStatic
        fun getInstance(context: Context): BroadcastBus =
            instance ?: synchronized(this) {
                instance ?: BroadcastBus(context.applicationContext ?: context).also { instance = it }
            }
    }
}
