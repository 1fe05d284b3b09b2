// Stand-in for Compose UI's Constraints factory (obfuscated name rn.a2_2, AAR-only): packs as x3.a_2 reads.
package rn;

public final class a2_2 {
    private a2_2() {
    }

    private static long part(int value) {
        return value == Integer.MAX_VALUE ? 0xffffL : (value & 0xffffL);
    }

    public static long f(int minWidth, int maxWidth, int minHeight, int maxHeight) {
        return (part(minWidth) << 48) | (part(maxWidth) << 32) | (part(minHeight) << 16) | part(maxHeight);
    }
}
