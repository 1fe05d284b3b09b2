package app.purchaseslog

import android.util.Log
import purchases.LogLevel

/** Where the purchases layer's log lines go. */
interface LogHandler {
    fun v(tag: String, message: String)

    fun e(tag: String, message: String, throwable: Throwable?)
}

/** The purchases log: its handler writes to logcat unless another is set. */
object PurchasesLog {
    @JvmStatic
    var handler: LogHandler = object : LogHandler {
        override fun v(tag: String, message: String) {
            Log.v(tag, message)
        }

        override fun e(tag: String, message: String, throwable: Throwable?) {
            Log.e(tag, message, throwable)
        }
    }
}

/** The lowest level the purchases log shows; INFO unless set. */
object PurchasesLogLevel {
    @JvmStatic
    var current: LogLevel = LogLevel.INFO
}
