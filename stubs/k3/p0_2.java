// Stand-in for Compose UI's TextRange (obfuscated name k3.p0_2, AAR-only): a range packs its start in the high 32 bits
// and its end in the low 32 (a, for a boxed range); f is the smaller end, e the larger, d their distance.
package k3;

public final class p0_2 {
    /** The companion's place as the saver reads it (no value of its own). */
    public static final int c = 0;
    public final long a;

    public p0_2(long packed) {
        this.a = packed;
    }

    public static long pack(int start, int end) {
        return ((long) start << 32) | (end & 0xffffffffL);
    }

    public static int f(long range) {
        return Math.min((int) (range >> 32), (int) range);
    }

    public static int e(long range) {
        return Math.max((int) (range >> 32), (int) range);
    }

    public static int d(long range) {
        return e(range) - f(range);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof p0_2 && ((p0_2) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return "TextRange(" + (int) (a >> 32) + ", " + (int) a + ")";
    }
}
