// Stand-in for a Material 3 default object under the name theme.ThemeShapes (AAR-only): one shared instance.
package theme;

public final class ThemeShapes {
    public static final ThemeShapes INSTANCE = new ThemeShapes();

    private ThemeShapes() {
    }
}
