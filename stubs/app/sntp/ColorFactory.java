// Stand-in for Compose UI graphics' factories under the name app.sntp.ColorFactory (AAR-only): an image bitmap (config
// 0 ARGB, 1 alpha only), a canvas on it, a solid-colour brush and a colour from an ARGB int (fromArgb); Shape is the
// plain rectangle.
package app.sntp;

public final class ColorFactory {
    private ColorFactory() {
    }

    public static final androidx.compose.ui.graphics.Shape Shape = androidx.compose.ui.graphics.RectangleShape.INSTANCE;

    public static graphics.CachedBitmap createBitmap(int width, int height, int config) {
        return new graphics.CachedBitmap(android.graphics.Bitmap.createBitmap(width, height,
                config == 1 ? android.graphics.Bitmap.Config.ALPHA_8 : android.graphics.Bitmap.Config.ARGB_8888));
    }

    public static graphics.CanvasHandle createCanvas(graphics.CachedBitmap bitmap) {
        return new graphics.CanvasHandle(bitmap);
    }

    /** A colour from an ARGB int, as ARGB bits. */
    public static long fromArgb(int argb) {
        return argb & 0xFFFFFFFFL;
    }

    public static Color2 solidColor(long color) {
        return new Color2(color);
    }

    /** Adds an outline to path: a rectangle as a rectangle, a path outline as its path. */
    public static void addOutline(ShapePath path, Painter outline) {
        if (outline instanceof RectOutline) {
            geometry.FloatRect r = ((RectOutline) outline).rect;
            path.path.addRect(r.left, r.top, r.right, r.bottom, android.graphics.Path.Direction.CCW);
        } else if (outline instanceof GenericOutline) {
            path.path.addPath(((GenericOutline) outline).path.path);
        }
    }

    /** alphaLayer: a graphics layer whose block (which sets its alpha) is kept in the chain. */
    public static a2.q alphaLayer(androidx.compose.ui.Modifier modifier, kotlin.jvm.functions.Function1 block) {
        return a2.c.a(modifier, new androidx.compose.ui.node.ModifierNodeElement("graphicsLayer", block));
    }

    /** A colour from its ARGB value (colours are ARGB longs here). */
    public static long create(long argb) {
        return argb;
    }
}
