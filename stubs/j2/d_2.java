// Stand-in for a Compose UI draw scope type (obfuscated name j2.d_2, AAR-only): m0 its draw context (z the canvas, b
// the graphics layer drawn into, null for none); d its size (width's float bits high, height's low: the canvas's, 0 with
// none), X a length in dp as pixels (the display's density), a that density; D draws a filled round rect and x (drawCircle
// with its defaults mask: bit 2 radius, bit 4 centre) a filled circle on the canvas, colours as ARGB longs.
package j2;

public interface d_2 {
    default Context m0() {
        return new Context(null, null);
    }

    default long d() {
        android.graphics.Canvas canvas = m0().z();
        return canvas == null ? 0L : h2.f0_2.j(canvas.getWidth(), canvas.getHeight());
    }

    default float X(float dp) {
        return dp * android.content.res.Resources.getSystem().getDisplayMetrics().density;
    }

    default float a() {
        return android.content.res.Resources.getSystem().getDisplayMetrics().density;
    }

    default void D(long color, long topLeft, long size, long cornerRadius, g_2 style) {
        android.graphics.Canvas canvas = m0().z();
        if (canvas == null) {
            return;
        }
        float left = Float.intBitsToFloat((int) (topLeft >> 32)), top = Float.intBitsToFloat((int) topLeft);
        canvas.drawRoundRect(left, top, left + Float.intBitsToFloat((int) (size >> 32)), top + Float.intBitsToFloat((int) size),
                Float.intBitsToFloat((int) (cornerRadius >> 32)), Float.intBitsToFloat((int) cornerRadius), paint(color));
    }

    static void x(d_2 scope, long color, float radius, long center, int blendMode, int defaults) {
        android.graphics.Canvas canvas = scope.m0().z();
        if (canvas == null) {
            return;
        }
        long size = scope.d();
        float width = Float.intBitsToFloat((int) (size >> 32)), height = Float.intBitsToFloat((int) size);
        float r = (defaults & 2) != 0 ? Math.min(width, height) / 2f : radius;
        float cx = (defaults & 4) != 0 ? width / 2f : Float.intBitsToFloat((int) (center >> 32));
        float cy = (defaults & 4) != 0 ? height / 2f : Float.intBitsToFloat((int) center);
        canvas.drawCircle(cx, cy, r, paint(color));
    }

    static android.graphics.Paint paint(long color) {
        android.graphics.Paint paint = new android.graphics.Paint(android.graphics.Paint.ANTI_ALIAS_FLAG);
        paint.setColor((int) color);
        return paint;
    }

    final class Context {
        private final android.graphics.Canvas canvas;
        public final Object b;

        public Context(android.graphics.Canvas canvas, Object layer) {
            this.canvas = canvas;
            this.b = layer;
        }

        public android.graphics.Canvas z() {
            return canvas;
        }
    }
}
