// Stand-in for Compose UI's one-axis velocity tracker (obfuscated name v2.c_2, AAR-only): a adds a position at a time
// (milliseconds); b gives the velocity in units per second over the last two points.
package v2;

public final class c_2 {
    private float lastPosition;
    private long lastTime = Long.MIN_VALUE;
    private float velocity;

    public void a(float position, long timeMillis) {
        if (lastTime != Long.MIN_VALUE && timeMillis > lastTime) {
            velocity = (position - lastPosition) * 1000f / (timeMillis - lastTime);
        }
        lastPosition = position;
        lastTime = timeMillis;
    }

    public float b() {
        return velocity;
    }
}
