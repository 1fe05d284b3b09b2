// Stand-in for Compose UI graphics' Color (obfuscated name h2.v, AAR-only): ARGB bits in a long, as
// androidx.compose.ui.graphics.Color keeps them. b black, e white, i transparent, j unspecified; b(alpha, color) the
// colour with another alpha, c equality, d/h/g/e(color) its alpha, red, green and blue (in another space than sRGB
// its three components, see h2.f0_2.b); a(color, space) the colour converted to another i2.c_2 space.
package h2;

public final class v {
    public static final long b = 0xFF000000L;
    public static final long e = 0xFFFFFFFFL;
    public static final long i = 0L;
    public static final long j = 0x100000000L;
    /** Stability marker of the type. */
    public static final int k = 0;

    public final long a;

    public v(long value) {
        this.a = value;
    }

    /** color with alpha (0 to 1) in place of its own. */
    public static long b(float alpha, long color) {
        long bits = Math.round(Math.max(0f, Math.min(1f, alpha)) * 255) & 0xFF;
        return (bits << 24) | (color & 0xFFFFFFL);
    }

    public static boolean c(long first, long second) {
        return first == second;
    }

    public static float d(long color) {
        return f0_2.spaced(color) ? ((color >>> 6) & 0x3FF) / 1023f : ((color >> 24) & 0xFF) / 255f;
    }

    public static float h(long color) {
        return f0_2.spaced(color) ? f0_2.component(color, 48) : ((color >> 16) & 0xFF) / 255f;
    }

    public static float g(long color) {
        return f0_2.spaced(color) ? f0_2.component(color, 32) : ((color >> 8) & 0xFF) / 255f;
    }

    public static float e(long color) {
        return f0_2.spaced(color) ? f0_2.component(color, 16) : (color & 0xFF) / 255f;
    }

    public static long a(long color, i2.c_2 space) {
        i2.c_2 from = f0_2.spaced(color) ? i2.d_2.byId((int) (color & 0x3F)) : i2.d_2.srgb;
        if (from == space) {
            return color;
        }
        float[] srgb = from.toSrgb(h(color), g(color), e(color));
        float[] to = space.fromSrgb(srgb[0], srgb[1], srgb[2]);
        return f0_2.b(to[0], to[1], to[2], d(color), space);
    }

    /** The colour as an ARGB int. */
    public static int i(long color) {
        return (int) color;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof v && ((v) other).a == a;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(a);
    }

    @Override
    public String toString() {
        return a == j ? "Color.Unspecified" : "Color(#" + Long.toHexString(a & 0xFFFFFFFFL) + ")";
    }
}
