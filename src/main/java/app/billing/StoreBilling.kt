package app.billing

import android.util.Log

// Receives the billing layer's log lines.
interface LogHandler {
    fun e(tag: String, message: String, throwable: Throwable?)
}

// The billing set-up for one store: 0 Play Store, 1 test store, 2 Amazon, 3 Galaxy.
class StoreBilling(@JvmField val store: Int) {
    companion object {
        @JvmField
        var logHandler: LogHandler = object : LogHandler {
            override fun e(tag: String, message: String, throwable: Throwable?) {
                Log.e(tag, message, throwable)
            }
        }
    }
}
