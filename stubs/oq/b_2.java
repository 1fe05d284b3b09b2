// Stand-in for the telemetry SDK's SNTP response (obfuscated name oq.b_2, AAR-only): a and c the offset's two parts,
// b the device's elapsed time at the response, in milliseconds.
package oq;

public final class b_2 {
    public final long a;
    public final long b;
    public final long c;

    public b_2(long a, long b, long c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
