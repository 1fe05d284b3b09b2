/*
 * Runs one animation from a start time over a fixed duration. It keeps the current value and a
 * running flag in observable state, and calls onFinished when finish is called.
 */
package app.dispatch2;

import functions.Function0;
import runtime.ScrollPosition;
import runtime.StateFunctions;

public final class AnimationRunner {
    public final TwoWayConverter converter;
    public AnimationVector currentSpec;
    public final ScrollPosition currentValue;
    public final Function0 onFinished;
    public final ScrollPosition isRunning;
    public long lastFrameTimeNanos;
    public long startTimeNanos;
    public final Object initialValueHolder;
    public final long durationNanos;

    public AnimationRunner(Object initialValue, TwoWayConverter converter, AnimationVector initialVelocity, long startTimeNanos, Object initialValueHolder, long durationNanos, Function0 onFinished) {
        this.converter = converter;
        this.initialValueHolder = initialValueHolder;
        this.durationNanos = durationNanos;
        this.onFinished = onFinished;
        this.currentValue = StateFunctions.mutableStateOf(initialValue);
        // The velocity vector starts from AnimationSpecFactory.copyVector applied to the given
        // initial velocity.
        this.currentSpec = AnimationSpecFactory.copyVector(initialVelocity);
        this.startTimeNanos = startTimeNanos;
        this.lastFrameTimeNanos = Long.MIN_VALUE;
        this.isRunning = StateFunctions.mutableStateOf(Boolean.TRUE);
    }

    public final void finish() {
        // The flag is cleared before the callback runs, so onFinished and anything it triggers
        // already see isRunning as false.
        this.isRunning.setValue(false);
        this.onFinished.invoke();
    }
}
