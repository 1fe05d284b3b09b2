// Stand-in for Compose UI graphics' Path helpers (obfuscated name h2.j_2, AAR-only): c adds another path, d a rounded
// rounded rectangle (each corner with its x and y radii).
package h2;

import android.graphics.Path;
import android.graphics.RectF;

public final class j_2 {
    private j_2() {
    }

    public static void c(app.sntp.ShapePath path, app.sntp.ShapePath other) {
        path.addPath(other, 0L);
    }

    public static void d(app.sntp.ShapePath path, g2.d_2 r) {
        float[] radii = {x(r.e_3), y(r.e_3), x(r.f), y(r.f), x(r.g), y(r.g), x(r.h), y(r.h)};
        path.path.addRoundRect(new RectF(r.a, r.b, r.c, r.d), radii, Path.Direction.CCW);
    }

    static float x(long packed) {
        return Float.intBitsToFloat((int) (packed >> 32));
    }

    static float y(long packed) {
        return Float.intBitsToFloat((int) (packed & 0xFFFFFFFFL));
    }
}
