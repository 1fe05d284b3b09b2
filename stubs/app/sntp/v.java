// Stand-in for Compose UI's Color value class (AAR-only) under its short name: a color is ARGB bits in a
// long; a boxes one, b gives it another alpha; only the helpers the callers use.
package app.sntp;

public final class v {
    public final long a;

    public v(long value) {
        this.a = value;
    }

    /** color with alpha (0 to 1) in place of its own. */
    public static long b(float alpha, long color) {
        long bits = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255) & 0xFF;
        return (bits << 24) | (color & 0xFFFFFFL);
    }

    /** Whether two packed colors are the same. */
    public static boolean c(long a, long b) {
        return a == b;
    }

    /** The text of a packed color. */
    public static String i(long value) {
        return "Color(0x" + Long.toHexString(value) + ")";
    }
}
