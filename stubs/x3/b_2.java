// Stand-in for Compose UI's Constraints factory (obfuscated name x3.b_2, AAR-only): h packs min/max width and height
// the way x3.a_2 reads them (Integer.MAX_VALUE is no bound).
package x3;

public final class b_2 {
    private b_2() {
    }

    public static long h(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return (bits(minWidth) << 48) | (bits(maxWidth) << 32) | (bits(minHeight) << 16) | bits(maxHeight);
    }

    private static long bits(int value) {
        return value == Integer.MAX_VALUE ? a_2.NO_BOUND : Math.min(value, a_2.NO_BOUND - 1) & 0xffffL;
    }
}
