package app.sdk

import android.content.Context
import java.util.concurrent.atomic.AtomicReference

/** The messenger's process-wide state: the Cordova wrapper's version, empty unless the app runs in Cordova. */
class ChatState private constructor() {
    @JvmField
    val cordovaVersion = AtomicReference("")

    companion object {
        @Volatile
        private var instance: ChatState? = null

        @JvmStatic
        fun getInstance(context: Context): ChatState =
            instance ?: synchronized(this) { instance ?: ChatState().also { instance = it } }
    }
}
