// Stand-in for Compose UI's draw-scope calls (canvas.Canvas2, AAR-only): records each rectangle and circle on the
// scope's canvas instead of rendering it. Offsets and sizes are two floats packed in a long.
package canvas;

public final class Canvas2 {
    private Canvas2() {
    }

    public static void drawRect(CanvasBuilder scope, Object brush, long topLeft, long size, float alpha, int defaults) {
        scope.params.canvas.record("rect brush=" + brush + " topLeft=" + Long.toHexString(topLeft) + " size="
                + Long.toHexString(size == 0L ? scope.size() : size));
    }

    public static void drawCircle(CanvasBuilder scope, Object brush, float radius, long center, int style, int defaults) {
        scope.params.canvas.record("circle brush=" + brush + " radius=" + radius + " center=" + Long.toHexString(center));
    }
}
