/*
 * Uses the hour branch when state.inner.getFirstCount() is 0 and the minute branch otherwise, then
 * returns the animateTo result when animating or Unit after a snap.
 */
package app.ui4

import androidx.compose.animation.core.AnimationSpec

// Snaps the selected hour or minute to the clock position nearest to the angle, then animates or
// jumps the dial there.
class AngleSnapCoroutine(
    private val state: AngleWheelState,
    private val angle: Float,
    private val animate: Boolean,
    private val spec: AnimationSpec<Float>,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        with(state.inner) {
            if (getFirstCount() == 0) {
                val offset = 0.2617994f + 1.5707963267948966
                val step = 0.5235988f.toDouble()
                // Shifts the angle, divides by the step, truncates and multiplies back. For
                // example, angle 0 gives (0 + 1.8326) / 0.5236, which truncates to 3, so hourAngle
                // is 1.5708 and the item is 3, plus 12 when isAfternoon.
                state.hourAngle = ((angle + offset) / step).toInt() % 12 % 12 * 0.5235988f
                setFirstItem(((state.hourAngle + 0.2617994f) / step).toInt() % 12 % 12 + (if (isAfternoon(state)) 12 else 0))
            } else {
                val offset = 0.05235988f + 1.5707963267948966
                val step = 0.10471976f.toDouble()
                state.minuteAngle = ((angle + offset) / step).toInt() % 60 * 0.10471976f
                setSecondItem(((state.minuteAngle + 0.05235988f) / step).toInt() % 60)
            }
        }
        if (animate) {
            val normalized = angle + 1.5707964f
            // Both branches shift the angle by the same amount and add 6.2831855 once if the
            // result is negative, so -2 becomes 5.854. Only this animated branch passes the result
            // through state.offset.
            val target = state.offset(if (normalized < 0.0f) normalized + 6.2831855f else normalized)
            return state.offsetState.animateTo(target, spec)
        }
        val normalized2 = angle + 1.5707964f
        val submitFloat = if (normalized2 < 0.0f) normalized2 + 6.2831855f else normalized2
        state.offsetState.snapTo(submitFloat)
        return Unit
    }
}
