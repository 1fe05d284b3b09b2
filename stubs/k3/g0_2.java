// Stand-in for Compose UI text's TextRange factory (obfuscated name k3.g0_2, AAR-only): b packs a start and an end.
package k3;

public final class g0_2 {
    private g0_2() {
    }

    public static long b(int start, int end) {
        return ((long) start << 32) | (end & 0xFFFFFFFFL);
    }
}
