package app.core2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The coroutines of a LazyValue: kind 2 runs its loader, kind 1 waits for that load, and kind 0
 * (launched beside the load) stores the loaded value once it is done, unless a value was set first.
 */
class LazyValueTask(
    private val owner: LazyValue,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val kind: Int,
) : suspend (CoroutineScope) -> Any? {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope): Any? = when (kind) {
        2 -> (owner.lock as suspend () -> Any?).invoke()
        1 -> owner.scope.await()
        else -> {
            val loaded = owner.scope.await()
            synchronized(owner.initializer) {
                if (owner.value == null) owner.value = loaded
            }
            Unit
        }
    }
}
