// Stand-in for the measurement SDK's stored long (obfuscated name am.y0_2, AAR-only): c reads, d writes.
package am;

public class y0_2 {
    private long value;

    public long c() {
        return value;
    }

    public void d(long newValue) {
        value = newValue;
    }
}
