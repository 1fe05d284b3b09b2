package app.ui4

import androidx.compose.animation.core.AnimationSpec

// Animates the dial of the state to the target angle with the given spec.
class PickerCoroutine(
    private val state: AngleWheelState,
    private val target: Float,
    private val spec: AnimationSpec<Float>,
    private val kind: Int,
) : suspend () -> Any? {
    /**
     * Both kinds run the same animation and return its result.
     */
    override suspend fun invoke(): Any? = when (kind) {
        0 -> state.offsetState.animateTo(target, spec)
        else -> state.offsetState.animateTo(target, spec)
    }
}
