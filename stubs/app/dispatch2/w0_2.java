// Stand-in for Compose animation's seeking animation of a seekable transition (obfuscated name app.dispatch2.w0_2,
// AAR-only): a its play time, b its spec (null when none), c whether it is done, d its start fraction, e its start
// value, f its start velocity, g the total duration and h the time left, in nanoseconds.
package app.dispatch2;

public final class w0_2 {
    /** An animation spec: x gives the velocity at a play time from the start value, the target and the start velocity. */
    public interface Spec {
        Object x(long playTimeNanos, n_2 initialValue, n_2 targetValue, n_2 initialVelocity);
    }

    public long a;
    public Spec b;
    public boolean c;
    public float d;
    public final n_2 e = new n_2(0.0f);
    public n_2 f;
    public long g;
    public long h;
}
