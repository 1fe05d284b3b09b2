// Stand-in for Compose UI graphics' shape constants and colour/offset makers (obfuscated name h2.f0_2, AAR-only): b is
// the rectangle; b(v0, v1, v2, alpha, space) a colour as h2.v keeps it (sRGB as ARGB bits; another space as its three
// components in 16-bit steps over -2 to 2 at bits 48, 32 and 16, alpha in 10 bits at 6, the space's id in the low 6
// bits); j(x, y) two floats packed, x's bits high. h a new paint, l adds an outline to a path, q and p draw an outline
// in a colour or brush (the plain stand-in draws nothing).
package h2;

import androidx.compose.ui.graphics.RectangleShape;
import androidx.compose.ui.graphics.Shape;

public final class f0_2 {
    public static final Shape b = RectangleShape.INSTANCE;

    private f0_2() {
    }

    public static long b(float v0, float v1, float v2, float alpha, i2.c_2 space) {
        float a = Math.max(0f, Math.min(1f, alpha));
        if (space.id == 0) {
            return ((long) Math.round(a * 255) << 24) | ((long) channel(v0) << 16) | ((long) channel(v1) << 8) | channel(v2);
        }
        return (step(v0) << 48) | (step(v1) << 32) | (step(v2) << 16) | ((long) Math.round(a * 1023) << 6) | (space.id & 0x3F);
    }

    public static long j(float x, float y) {
        return ((long) Float.floatToRawIntBits(x) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
    }

    static boolean spaced(long color) {
        return (color >>> 32) != 0 && (color & 0x3F) != 0;
    }

    static float component(long color, int shift) {
        return ((color >>> shift) & 0xFFFF) / 16383.75f - 2f;
    }

    private static int channel(float v) {
        return Math.round(Math.max(0f, Math.min(1f, v)) * 255);
    }

    private static long step(float v) {
        return Math.round((Math.max(-2f, Math.min(2f, v)) + 2f) * 16383.75f);
    }

    public static AndroidPaint h() {
        return new AndroidPaint();
    }

    public static void l(app.sntp.ShapePath path, app.sntp.o0_2 outline) {
        if (outline instanceof m0_2) {
            path.addPath(((m0_2) outline).a, 0L);
        } else if (outline instanceof app.sntp.n0_2) {
            j_2.d(path, ((app.sntp.n0_2) outline).a);
        } else if (outline instanceof app.sntp.l0_2) {
            path.a(((app.sntp.l0_2) outline).a, 0L);
        }
    }

    public static void q(z2.j0_2 scope, app.sntp.o0_2 outline, long color) {
    }

    public static void p(z2.j0_2 scope, app.sntp.o0_2 outline, Object brush, float alpha, int flags) {
    }

    /** Compose UI's graphicsLayer modifier (scale, alpha, ...): nothing is drawn here, so the modifier is as given. */
    public static a2.q u(a2.q modifier, float scaleX, float scaleY, float alpha, float translationY, Object shape,
            int defaults) {
        return modifier != null ? modifier : a2.n_2.a;
    }
}
