// Stand-in for Material 3's minimum touch target size under the name app.ui4.ThemeDefaults (AAR-only), in dp.
package app.ui4;

public final class ThemeDefaults {
    public static final float size = 48.0f;

    private ThemeDefaults() {
    }
}
