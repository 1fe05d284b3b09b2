// Stand-in for Play services' messenger connection (AAR-only): one per process; there is no Play
// services service to bind, so every request fails.
package rpc

import android.content.Context
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.io.IOException

class MessengerClient private constructor() {
    @JvmField
    var nextRequestId = 0

    fun send(request: OneWayRequest): Task<Any?> = Tasks.forException(IOException("SERVICE_NOT_AVAILABLE"))

    companion object {
        private var instance: MessengerClient? = null

        @JvmStatic
        @Synchronized
        fun getInstance(context: Context): MessengerClient = instance ?: MessengerClient().also { instance = it }
    }
}
