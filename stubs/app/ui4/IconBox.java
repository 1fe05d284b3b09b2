// Stand-in for Material 3's Icon under the name app.ui4.IconBox (AAR-only): nothing is drawn.
package app.ui4;

public final class IconBox {
    private IconBox() {
    }

    public static void icon(Object painter, String contentDescription, Object modifier, long tint, k1.Composer composer,
            int changed, int defaults) {
    }
}
