/*
 * Runs the holder's callback, if one is set, and returns Unit. Both kinds do the same thing.
 */
package activity.lifecycle

import kotlin.jvm.internal.Lambda

/** Invokes the holder's callback if one is set. */
class CallbackInvoker(private val holder: ListenerHost, private val kind: Int) : Lambda<Any>(0), Function0<Any> {
    override fun invoke(): Any = when (kind) {
        0 -> {
            // The callback is read at call time, so later changes are seen.
            holder.callback?.invoke()
            Unit
        }
        else -> {
            holder.callback?.invoke()
            Unit
        }
    }
}
