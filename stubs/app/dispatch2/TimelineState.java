// Stand-in for Compose animation's seekable timeline under the name app.dispatch2.TimelineState (AAR-only): when it
// started, the last time it was told of, what it still waits on, its easing and when it finishes (ms).
package app.dispatch2;

public final class TimelineState {
    /** An easing curve: the eased fraction at a fraction of the way. */
    public interface Easing {
        float valueAt(float fraction);
    }

    public long startTime;
    public long lastTime;
    public Object pending;
    public Easing easing = fraction -> fraction;
    public long finishTime;

    public TimelineState(long startTime) {
        this.startTime = startTime;
        this.lastTime = startTime;
    }
}
