package media

import android.os.Handler
import android.os.Looper

/** Handlers for callbacks. */
object Handlers {
    /** A handler on looper; null means this thread's looper, or the main one when it has none. */
    @JvmStatic
    fun create(looper: Looper?): Handler = Handler(looper ?: Looper.myLooper() ?: Looper.getMainLooper())
}
