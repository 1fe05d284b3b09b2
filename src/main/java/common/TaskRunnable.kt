package common

import android.os.Bundle
import app.plugin.callback.TaggedHolder
import com.google.android.gms.common.api.internal.LifecycleCallback

/**
 * A task posted to the main looper. Kind 14: a LifecycleCallback added after its holder's onCreate catches up: it
 * gets onCreate with the sub-bundle saved under its tag (when the holder had a state).
 */
class TaskRunnable(
    @JvmField val kind: Int,
    @JvmField val holder: Any?,
    @JvmField val target: Any?,
    @JvmField val tag: String?,
    @JvmField val flag: Boolean,
) : Runnable {
    override fun run() {
        when (kind) {
            14 -> {
                val holder = this.holder as TaggedHolder
                if (holder.base > 0) {
                    val state = holder.extra as Bundle?
                    (target as LifecycleCallback).onCreate(state?.getBundle(tag))
                }
            }
        }
    }
}
