// Stand-in for Compose foundation's staggered grid item info (obfuscated name o0.q, AAR-only): a its index, t its
// offset (two 32-bit values packed: x high, y low).
package o0;

public class q {
    public final int a;
    public final long t;

    public q(int index, long offset) {
        this.a = index;
        this.t = offset;
    }
}
