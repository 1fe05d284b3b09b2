// Stand-in for AndroidX Core's auto-scroll ramp (obfuscated name g5.a_2, AAR-only): e the start, f the last delta
// time, g the stop time (-1 while running), h the ramp value, i the ramp-down time, d the target velocity; a the ramp
// at a time (0 to 1).
package g5;

public class a_2 {
    public long e;
    public long f;
    public long g = -1L;
    public float h;
    public int i = 500;
    public float d;
    public int rampUp = 500;

    public float a(long now) {
        if (now < e) {
            return 0.0f;
        }
        if (g < 0L || now < g) {
            return Math.min(1.0f, Math.max(0.0f, (now - e) / (float) rampUp)) * 0.5f;
        }
        return (1.0f - h) + h * Math.min(1.0f, Math.max(0.0f, (now - g) / (float) i));
    }
}
