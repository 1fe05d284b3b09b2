/*
 * Turns each connectivity broadcast into a single true or false for the onChange callback.
 */
package app.network

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager

/** Tells onChange whether the device is connected, on each connectivity broadcast. */
class ConnectivityReceiver(private val onChange: (Boolean) -> Unit) : BroadcastReceiver() {
    /**
     * The intent's extras are not read. Connectivity is asked of the system service anew on each
     * broadcast.
     */
    override fun onReceive(context: Context, intent: Intent) {
        // A missing manager, no active network, or an unconnected network all report false.
        val manager = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        @Suppress("DEPRECATION")
        onChange(manager?.activeNetworkInfo?.isConnected == true)
    }
}
