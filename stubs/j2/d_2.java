// Stand-in for a Compose UI draw scope type (obfuscated name j2.d_2, AAR-only): m0 its draw context (z the canvas, b
// the graphics layer drawn into, null for none).
package j2;

public interface d_2 {
    default Context m0() {
        return new Context(null, null);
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
