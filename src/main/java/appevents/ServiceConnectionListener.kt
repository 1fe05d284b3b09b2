package appevents

import android.content.ComponentName
import android.content.ServiceConnection
import android.os.IBinder
import java.util.concurrent.CountDownLatch

/** Waits for the remote event service to bind: [binder] is set and [latch] released once it connects. */
class ServiceConnectionListener : ServiceConnection {
    val latch = CountDownLatch(1)

    @Volatile
    var binder: IBinder? = null
        private set

    override fun onServiceConnected(name: ComponentName?, service: IBinder?) {
        binder = service
        latch.countDown()
    }

    override fun onServiceDisconnected(name: ComponentName?) {
    }
}
