// Stand-in for Compose UI's Color factory under its short name (AAR-only): a colour from a 32-bit ARGB value, kept
// as ARGB bits in a long like the other colour stand-ins; c makes one from an ARGB int and I gives it back as one; b is the rectangle shape.
package app.sntp;

public final class f0_2 {
    /** The rectangle shape (RectangleShape). */
    public static final Object b = androidx.compose.ui.graphics.RectangleShape.INSTANCE;

    private f0_2() {
    }

    public static long d(long argb) {
        return argb & 0xFFFFFFFFL;
    }

    public static long c(int argb) {
        return argb & 0xFFFFFFFFL;
    }

    public static int I(long color) {
        return (int) color;
    }
}
