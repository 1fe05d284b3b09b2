package updates

import kotlinx.coroutines.CoroutineScope
import mutation.UpdateTarget
import state.StateHolder

/** Hands one item (the newest taken from a stream) to its target, as a launched body. */
class LatestItemTask(
    @JvmField val item: Any?,
    @JvmField val target: UpdateTarget,
    @JvmField val current: StateHolder,
    @JvmField val previous: StateHolder,
    @JvmField val continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        target.update(item, current, previous)
    }
}
