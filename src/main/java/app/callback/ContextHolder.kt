package app.callback

import android.util.Log
import app.transport.EventTransport

/** Send callbacks by kind: kind 1 logs a billing log event that could not be sent. */
class ContextHolder(@JvmField val kind: Int) : EventTransport.SendCallback {
    override fun onSent(error: Exception?) {
        when (kind) {
            1 -> if (error != null) Log.w("BillingLogger", "logging failed.", error)
            else -> throw IllegalStateException("Unknown callback kind $kind")
        }
    }
}
