// Stand-in for a Material 3 default object under the name theme.ThemeMaterial (AAR-only): one shared instance.
package theme;

public final class ThemeMaterial {
    public static final ThemeMaterial INSTANCE = new ThemeMaterial();

    private ThemeMaterial() {
    }
}
