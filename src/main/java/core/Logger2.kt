package core

import android.util.Log

/** The SDK's internal log: warnings about what it could not do. */
interface Logger2 {
    fun warn(message: String, throwable: Throwable?)

    companion object {
        /** Writes to the platform log. */
        @JvmField
        val DEFAULT: Logger2 = object : Logger2 {
            override fun warn(message: String, throwable: Throwable?) {
                Log.w("Logger2", message, throwable)
            }
        }
    }
}
