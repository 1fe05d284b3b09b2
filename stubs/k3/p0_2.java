// Stand-in for Compose UI's TextRange helpers (obfuscated name k3.p0_2, AAR-only): a range packs its start in the high 32
// bits and its end in the low 32; f is the smaller end, e the larger.
package k3;

public final class p0_2 {
    private p0_2() {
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
}
