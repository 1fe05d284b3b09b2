/*
 * Drives one animation pass of a controller toward a new target: it resets and retargets when
 * start and end differ, applies the progress delta, schedules frame work if the clock is running,
 * then waits for and completes the animations.
 */
package app.dispatch2

import app.intercom.ui.DispatchingSuspendLambda
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

suspend fun CoroutineScope.SliderSyncCoroutine(
    startValue: Any?,
    endValue: Any?,
    controller: PaywallAnimationState,
    animState: AnimatedProgressState,
    delta: Float,
) {
    if (startValue != endValue) {
        PaywallAnimationState.resetBeforeTargetChange(controller)
    } else {
        controller.runningAnimation = null
        // Equal start and end values with the state already there leave nothing to animate.
        if (controller.currentState.value == startValue) {
            return
        }
    }

    if (!(startValue == endValue)) {
        animState.setTargetValue(startValue)
        animState.setPlayTime(0L)
        controller.targetState.value = startValue
        animState.setFraction(delta)
    }

    controller.applyProgress(delta)
    
    if (controller.animationClock.isRunning()) {
        launch(
            block = DispatchingSuspendLambda(
                1,
                controller,
                null,
            ),
        )
    } else {
        controller.frameTimestamp = Long.MIN_VALUE
    }
    PaywallAnimationState.awaitAnimations(controller)
    controller.completeAnimations()
}
