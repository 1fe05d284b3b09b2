package app.dispatch2

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Moves a progress to its target and tells its observers the new value, then its end callbacks.
 * Nothing is animated frame by frame here: the value lands at once.
 */
class ProgressAnimation(
    private val state: AnimatedProgressState,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.value.value = state.target
        for (observer in state.observers.toList()) observer.onProgress(state.target)
        for (callback in state.callbacks.toList()) callback.onEnd(state)
    }
}
