package core

import android.util.Log

/** The SDK's internal log: warnings about what it could not do; an internal logger (ee.c_2). */
interface Logger2 : ee.c_2 {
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
