// Stand-in for Material 3's colour scheme (obfuscated name g1.z0_2, AAR-only): the colours the code reads, as ARGB longs
// (h2.v): a primary, o on-surface, q surface variant, y error, z on-error.
package g1;

public final class z0_2 {
    public final long a;
    public final long o;
    public final long q;
    public final long y;
    public final long z;

    public z0_2(long a, long o, long q, long y, long z) {
        this.a = a;
        this.o = o;
        this.q = q;
        this.y = y;
        this.z = z;
    }
}
