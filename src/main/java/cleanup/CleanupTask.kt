package cleanup

import migrations.DataUpgrade
import kotlin.coroutines.Continuation

/**
 * A cleanup registered while a store's data is migrated, picked by kind: kind 6 runs the
 * migration's cleanUp. Called as a suspend body with its continuation.
 */
class CleanupTask(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val continuation: Any?,
) : Function1<Continuation<Any?>, Any?> {
    override fun invoke(continuation: Continuation<Any?>): Any? = when (kind) {
        else -> (target as DataUpgrade).cleanUp(continuation)
    }
}
