// Stand-in for Compose UI graphics' factories under the name app.sntp.ColorFactory (AAR-only): an image bitmap (config
// 0 ARGB, 1 alpha only), a canvas on it, a solid-colour brush and a colour from an ARGB int (fromArgb); Shape is the
// plain rectangle; colour matrices.
package app.sntp;

public final class ColorFactory {
    private ColorFactory() {
    }

    public static final androidx.compose.ui.graphics.Shape Shape = androidx.compose.ui.graphics.RectangleShape.INSTANCE;

    /** The shape a background gets when none is given: the plain rectangle. */
    public static final androidx.compose.ui.graphics.Shape defaultShape = Shape;

    /** A 4x5 colour matrix (row-major, as ColorMatrixColorFilter takes it) that changes nothing. */
    public static float[] newColorMatrix() {
        float[] m = new float[20];
        m[0] = 1f;
        m[6] = 1f;
        m[12] = 1f;
        m[18] = 1f;
        return m;
    }

    /** Sets the matrix to scale saturation: 0 gives grey (by luminance), 1 the colours as they are. */
    public static void setSaturation(float[] m, float saturation) {
        float inverse = 1f - saturation;
        float r = 0.213f * inverse;
        float g = 0.715f * inverse;
        float b = 0.072f * inverse;
        java.util.Arrays.fill(m, 0f);
        m[0] = r + saturation;
        m[1] = g;
        m[2] = b;
        m[5] = r;
        m[6] = g + saturation;
        m[7] = b;
        m[10] = r;
        m[11] = g;
        m[12] = b + saturation;
        m[18] = 1f;
    }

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

    /** A colour from ARGB bits given as a long (the same bits). */
    public static long of(long argb) {
        return argb & 0xFFFFFFFFL;
    }

    /** The ARGB int of a colour given as ARGB bits. */
    public static int toArgb(long color) {
        return (int) color;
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

    /** A scale between 1 and the factor by the fraction (lerp from 1). */
    public static float scaleFactor(float fraction, float factor) {
        return 1f + (factor - 1f) * fraction;
    }
}
