package callbacks

import app.core.MultiHolder
import common.LogHelper
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume

/**
 * Callbacks by kind over two captured values. Kind 8: a Block Store write of the user id (b) succeeded; it is logged
 * and the waiting call (a) goes on with Unit. Kind 17: looks a name up in the type aliases a class scope holder (a)
 * indexed by name (null when the class has no such alias).
 */
class TaggedCallback(@JvmField val kind: Int, @JvmField val a: Any?, @JvmField val b: Any?) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        return when (kind) {
            8 -> {
                LogHelper.handler.debug("[Purchases] - DEBUG", "Block store: Stored user id $b.")
                @Suppress("UNCHECKED_CAST")
                (a as CancellableContinuation<Any?>).resume(Unit)
                Unit
            }
            else -> ((a as MultiHolder).primary as Map<*, *>)[p1]
        }
    }
}
