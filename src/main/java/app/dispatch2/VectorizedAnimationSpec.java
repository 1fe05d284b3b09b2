/*
 * Describes an animation as functions of play time over AnimationVector values. For a given start
 * value, target and starting velocity it gives the value, velocity and duration. calculateValue
 * combines the duration with getValueFromNanos to get the end value.
 */
package app.dispatch2;

/**
 * Animation spec that works on {@link AnimationVector} values.
 */
public interface VectorizedAnimationSpec {
    /**
     * Value at playTime nanoseconds into the animation, for the given start value, target and
     * starting velocity.
     */
    public abstract AnimationVector getValueFromNanos(long playTime, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity);

    /**
     * Velocity at playTime nanoseconds into the animation, for the same inputs as
     * getValueFromNanos.
     */
    public abstract AnimationVector getVelocityFromNanos(long playTime, AnimationVector initialValue, AnimationVector targetValue, AnimationVector initialVelocity);

    /**
     * @return duration of the animation in nanoseconds
     */
    public abstract long getDurationNanos(
            AnimationVector initialValue,
            AnimationVector targetValue,
            AnimationVector initialVelocity
    );

    /**
     * Evaluates {@link #getValueFromNanos} at the end of the duration.
     */
    public default AnimationVector calculateValue(
            AnimationVector initialValue,
            AnimationVector targetValue,
            AnimationVector initialVelocity
    ) {
        return getValueFromNanos(
                getDurationNanos(
                        initialValue,
                        targetValue,
                        initialVelocity
                ),
                initialValue,
                targetValue,
                initialVelocity
        );
    }

    /**
     * Tells callers whether the animation has an end.
     */
    public abstract boolean isInfinite();
}
