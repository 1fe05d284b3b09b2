// Stand-in for the measurement SDK's trigger URI record (AAR-only) under the name the code calls: uri (a), timestamp
// (b) and source (c).
package am;

public final class a4_2 {
    public final String a;
    public final long b;
    public final int c;

    public a4_2(String uri, long timestamp, int source) {
        this.a = uri;
        this.b = timestamp;
        this.c = source;
    }
}
