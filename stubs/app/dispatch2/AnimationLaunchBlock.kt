// Stand-in for Compose animation's seek-to-value block under the name app.dispatch2.AnimationLaunchBlock (AAR-only):
// launched in a scope, it moves the state to the value with the given animation; nothing animates frame by frame, so
// the state takes the value at once and its listener is told once.
package app.dispatch2

import kotlinx.coroutines.CoroutineScope

class AnimationLaunchBlock(
    @JvmField val value: Float,
    @JvmField val state: PaywallAnimationState,
    @JvmField val animation: animation.AnimationCallback,
    completion: kotlin.coroutines.Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        state.value = value
        state.listener?.onUpdate(state, animation, value)
    }
}
