package app.intercom.report;

/**
 * One sample of the voice bar visualizer: where its bar sits (x), how loud it was (level, 0 to 1)
 * and when it was taken (timestamp, in milliseconds).
 */
public final class BarSample {
    public final float x;
    public final float level;
    public final long timestamp;

    public BarSample(float x, float level, long timestamp) {
        this.x = x;
        this.level = level;
        this.timestamp = timestamp;
    }
}
