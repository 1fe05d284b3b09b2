/*
 * Keeps the live state of one animation: the value in observable state, the velocity as an
 * AnimationVector, frame and finish times, and a running flag. The converter turns values into
 * vectors and back, which both the constructor and getVelocity depend on. ResetRunningFlag clears
 * isRunning, and AnimationResult holds an instance as its end state.
 */
package app.dispatch2;

import app.paywall2.ComposeFailure;
import runtime.ObservableValue;
import runtime.ScrollPosition;
import runtime.StateFunctions;

public final class AnimationState implements ObservableValue {
    public final TwoWayConverter typeConverter;
    public AnimationVector velocityVector;
    public final ScrollPosition value;
    public long finishedTimeNanos;
    public boolean isRunning;
    public long lastFrameTimeNanos;

    public AnimationState(TwoWayConverter typeConverter, Object initialValue, AnimationVector initialVelocityVector, long lastFrameTimeNanos, long finishedTimeNanos, boolean isRunning) {
        this.typeConverter = typeConverter;
        this.value = StateFunctions.mutableStateOf(initialValue);
        AnimationVector velocity;
        // When a velocity is given, the vector comes from AnimationSpecFactory.copyVector.
        // Otherwise the converter builds a vector from the initial value and then resets it, so
        // the velocity has the same shape as the value's vector.
        if (initialVelocityVector != null) {
            velocity = AnimationSpecFactory.copyVector(initialVelocityVector);
        } else {
            velocity = (AnimationVector) typeConverter.convertToVector.invoke(initialValue);
            velocity.reset();
        }
        this.velocityVector = velocity;
        this.lastFrameTimeNanos = lastFrameTimeNanos;
        this.finishedTimeNanos = finishedTimeNanos;
        this.isRunning = isRunning;
    }

    @Override
    public final Object getValue() {
        return this.value.getValue();
    }

    @Override
    public final String toString() {
        // The text lists the value, velocity, running flag and both timestamps inside
        // "AnimationState(...)".
        StringBuilder sb = new StringBuilder("AnimationState(value=");
        sb.append(this.value.getValue());
        sb.append(", velocity=");
        sb.append(getVelocity());
        sb.append(", isRunning=");
        sb.append(this.isRunning);
        sb.append(", lastFrameTimeNanos=");
        sb.append(this.lastFrameTimeNanos);
        sb.append(", finishedTimeNanos=");
        return ComposeFailure.appendAndClose(sb, this.finishedTimeNanos, ')');
    }

    public final Object getVelocity() {
        AnimationVector animationVector = this.velocityVector;
        TwoWayConverter twoWayConverter = this.typeConverter;
        // Converts the stored vector back to the value type with the same converter that built it.
        return twoWayConverter.convertFromVector.invoke(animationVector);
    }

    public AnimationState(TwoWayConverter twoWayConverter, Object obj, AnimationVector animationVector, int i) {
        // Bit 4 of i discards the given vector, so the velocity is derived from the value instead.
        // For example, i = 4 ignores animationVector while i = 0 keeps it. Both timestamps start
        // at Long.MIN_VALUE and the animation starts as not running.
        this(twoWayConverter, obj, (i & 4) != 0 ? null : animationVector, Long.MIN_VALUE, Long.MIN_VALUE, false);
    }
}
