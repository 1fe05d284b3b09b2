package tasks

import kotlinx.coroutines.CoroutineScope
import widgets.AnimatedNode

/**
 * A coroutine body picked by kind; continuation is the caller's, when it waits for the body. Kind
 * 12 runs an AnimatedNode's animation.
 */
class SuspendTask(
    @JvmField val kind: Int,
    @JvmField val target: Any?,
    @JvmField val continuation: Any?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            else -> (target as AnimatedNode).animate()
        }
    }
}
