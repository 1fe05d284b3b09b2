// Stand-in for Compose UI's Color value class (AAR-only) under its short name: a color is a packed
// long; only the equality and text helpers the callers use.
package app.sntp;

public final class v {
    private v() {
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
