// Stand-in for a Compose UI draw scope type (obfuscated name j2.d_2, AAR-only): m0 its draw context (z the canvas, b
// the graphics layer drawn into, null for none); d its size (width's float bits high, height's low: the canvas's, 0 with
// none), X a length in dp as pixels (the display's density).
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
