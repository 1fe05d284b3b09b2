// Stand-in for Compose UI's pointer input change (obfuscated name u2.t_2, AAR-only): a the pointer id, b its time, c its
// position (packed floats), d pressed; then the previous time, position and pressed state, and the event's other values.
package u2;

public class t_2 {
    public final long c;

    public long a;
    public long b;
    public boolean d;
    public float pressure;
    public long previousTime;
    public long previousPosition;
    public boolean previousPressed;
    public Object[] extras = new Object[0];

    public t_2(long position) {
        this.c = position;
    }

    public t_2(long id, long time, long position, boolean pressed, float pressure, long previousTime, long previousPosition,
            boolean previousPressed, Object type, Object historical, Object scrollDelta, Object originalPosition, Object consumed,
            Object classification) {
        this(position);
        this.a = id;
        this.b = time;
        this.d = pressed;
        this.pressure = pressure;
        this.previousTime = previousTime;
        this.previousPosition = previousPosition;
        this.previousPressed = previousPressed;
        this.extras = new Object[] {type, historical, scrollDelta, originalPosition, consumed, classification};
    }
}
