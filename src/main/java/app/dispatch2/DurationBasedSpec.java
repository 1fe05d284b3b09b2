/*
 * Spec whose delay and duration are set in whole milliseconds. It is never infinite, because it
 * extends NonRepeatingSpec.
 */
package app.dispatch2;

/**
 * Spec with a fixed duration and a delay, both in milliseconds.
 */
public interface DurationBasedSpec extends NonRepeatingSpec {
    public abstract int getDurationMillis();

    public abstract int getDelayMillis();

    // Delay plus duration, converted from milliseconds to nanoseconds.
    @Override
    public default long getDurationNanos(
            AnimationVector initialValue,
            AnimationVector targetValue,
            AnimationVector initialVelocity
    ) {
        // With a delay of 100 and a duration of 300, the total is 400 * 1_000_000 = 400_000_000
        // nanoseconds.
        return (getDelayMillis() + getDurationMillis()) * 1_000_000L;
    }
}
