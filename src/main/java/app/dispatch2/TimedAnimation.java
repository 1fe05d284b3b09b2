/*
 * Animation that is queried by play time in nanoseconds and carries its own converter, initial
 * value and duration.
 */
package app.dispatch2;

public interface TimedAnimation {

    public abstract Object getValueFromNanos(long playTimeNanos);

    public abstract AnimationVector getVelocityFromNanos(long playTimeNanos);

    public abstract long getDurationNanos();

    public abstract TwoWayConverter getConverter();

    public abstract boolean isInfinite();

    public abstract Object getInitialValue();

    public default boolean hasFinishedAt(long playTimeNanos) {
        // The test is inclusive: with a duration of 300_000_000 ns, a play time of exactly
        // 300_000_000 already counts as finished.
        return playTimeNanos >= getDurationNanos();
    }
}
