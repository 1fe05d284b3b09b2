// Stand-in for Compose UI graphics' colour constants and helpers (obfuscated name h2.v, AAR-only): colours are ARGB in
// the low 32 bits.
package h2;

public final class v {
    /** Black and white. */
    public static final long b = 0xff000000L;
    public static final long e = 0xffffffffL;

    private v() {
    }

    /** The colour with its alpha set to alpha (0..1). */
    public static long b(float alpha, long color) {
        long a = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255f);
        return (a << 24) | (color & 0xffffffL);
    }
}
