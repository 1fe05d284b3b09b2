// Stand-in for Compose UI unit's packed int pair (obfuscated name x3.l_2, AAR-only): x or width in the high 32 bits, y
// or height in the low 32 bits.
package x3;

public final class l_2 {
    public final long a;

    public l_2(long packed) {
        this.a = packed;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof l_2 && ((l_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }
}
