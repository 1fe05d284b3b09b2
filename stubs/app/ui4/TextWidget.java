// Stand-in for Material 3's progress indicator under the name app.ui4.TextWidget (AAR-only): nothing is drawn.
package app.ui4;

public final class TextWidget {
    private TextWidget() {
    }

    /** A circular indicator in color, strokeWidth dp wide, over trackColor. */
    public static void Divider(androidx.compose.ui.Modifier modifier, long color, int strokeWidth, long trackColor, int strokeCap,
            k1.Composer composer, int changed, int defaults) {
    }

    /** The same indicator with a float stroke width and a gap between indicator and track (gapSize dp). */
    public static void render(androidx.compose.ui.Modifier modifier, long color, float strokeWidth, long trackColor,
            int strokeCap, float gapSize, k1.Composer composer, int changed, int defaults) {
    }
}
