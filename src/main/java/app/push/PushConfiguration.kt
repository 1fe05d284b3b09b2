package app.push

import android.content.Context
import java.util.concurrent.atomic.AtomicReference

/** The push settings kept for the messenger: the device's push token, empty until one is registered. */
class PushConfiguration {
    @JvmField
    val deviceToken = AtomicReference("")

    companion object {
        @Volatile
        private var instance: PushConfiguration? = null

        @JvmStatic
        fun getInstance(context: Context): PushConfiguration =
            instance ?: synchronized(this) { instance ?: PushConfiguration().also { instance = it } }
    }
}
