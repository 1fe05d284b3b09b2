// Stand-in for the image loader's system callbacks (AAR-only): a the loader (weakly held), b the context they are
// registered on (null until registered). b() unregisters them once the loader is gone.
package kc

import android.content.ComponentCallbacks
import android.content.Context
import android.content.res.Configuration
import java.lang.ref.WeakReference

class SystemCallbacks(loader: ec.i_2) : ComponentCallbacks {
    @JvmField
    val a = WeakReference(loader)

    @JvmField
    var b: Context? = null

    @Synchronized
    fun b() {
        b?.unregisterComponentCallbacks(this)
        b = null
    }

    override fun onConfigurationChanged(newConfig: Configuration) {
    }

    @Deprecated("Deprecated in Java")
    override fun onLowMemory() {
        if (a.get() == null) b()
    }
}
