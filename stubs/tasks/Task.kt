// Stand-in for AndroidX Core's recreation steps (AAR-only), posted to the main thread by kind: 7 hands the watcher the
// token being recreated, 8 unregisters the watcher from the application.
package tasks

import android.app.Application
import lifecycle.StateTracker

class Task(@JvmField val kind: Int, @JvmField val first: Any?, @JvmField val second: Any?) : Runnable {
    override fun run() {
        when (kind) {
            7 -> (first as StateTracker).currentlyRecreatingToken = second
            else -> (first as Application).unregisterActivityLifecycleCallbacks(second as StateTracker)
        }
    }
}
