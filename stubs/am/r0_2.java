// Stand-in for the measurement SDK's log argument wrapper (AAR-only) under the name the code calls: I0 marks a value
// as safe to log.
package am;

public final class r0_2 {
    private final Object value;

    private r0_2(Object value) {
        this.value = value;
    }

    public static Object I0(Object value) {
        return new r0_2(value);
    }

    @Override
    public String toString() {
        return String.valueOf(value);
    }
}
