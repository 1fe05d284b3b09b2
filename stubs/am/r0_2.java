// Stand-in for the measurement SDK's log argument wrapper (AAR-only) under the name the code calls: I0 marks a value
// as safe to log. Read as the SDK's log, it has one channel per level.
package am;

public class r0_2 {
    private final Object value;
    /** Read as the SDK's log: its channels by level (f error, i warning, l and m verbose, n debug). */
    public final m1_2.Channel f = new m1_2.Channel(android.util.Log.ERROR);
    public final m1_2.Channel i = new m1_2.Channel(android.util.Log.WARN);
    public final m1_2.Channel l = new m1_2.Channel(android.util.Log.VERBOSE);
    public final m1_2.Channel m = new m1_2.Channel(android.util.Log.VERBOSE);
    public final m1_2.Channel n = new m1_2.Channel(android.util.Log.DEBUG);

    private r0_2(Object value) {
        this.value = value;
    }

    protected r0_2() {
        this.value = null;
    }

    public static Object I0(Object value) {
        return new r0_2(value);
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
